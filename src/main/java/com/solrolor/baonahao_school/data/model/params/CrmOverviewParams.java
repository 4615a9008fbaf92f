/*
 * Builds an overview query from three independent Builder setters. setData sets the employee and
 * copies the merchant ID from UserSession, setTimeCode sets a time code, and setTime sets a start
 * and an end time. Any setter that is not called leaves its fields null, and nothing here stops a
 * time code and a time range from both being set.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * This class is 招生概览
 *
 */
public class CrmOverviewParams extends BaseParams {
    /**
     * employee_id : 员工id
     * time_code : 时间
     * merchant_id : 校区ID
     */

    public String employee_id;
    public String time_code;
    public String merchant_id;
    public String start_time;
    public String end_time;

    public static class Builder{
        CrmOverviewParams params;
        public Builder(){
            params = new CrmOverviewParams();
        }
        public CrmOverviewParams.Builder setData(String employee_id){
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public CrmOverviewParams.Builder setTimeCode(String time_code){
            params.time_code = time_code;
            return this;
        }

        public CrmOverviewParams.Builder setTime(String start_time,String end_time){
            params.start_time = start_time;
            params.end_time = end_time;
            return this;
        }

        public CrmOverviewParams build(){
            return params;
        }
    }

    public CrmOverviewParams() {
    }
}
