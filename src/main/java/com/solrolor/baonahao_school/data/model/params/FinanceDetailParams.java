/*
 * Holds a finance detail query. The Builder's setData copies the merchant ID from UserSession and
 * stores the date, status, type, type_of and employee ID from the caller, and build returns that
 * instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * This class is 收支明细
 *
 */
public class FinanceDetailParams extends BaseParams{

    /**
     * merchant_id : 123
     * datetime : 2015-12-01
     * status : 1
     * type : 1
     * type_of : 1
     * employee_id : 1
     */

    public String merchant_id;
    public String datetime;
    public String status;
    public String type;
    public String type_of;
    public String employee_id;


    public static class Builder{
        FinanceDetailParams params;


        public Builder(){
            params = new FinanceDetailParams();

        }

        public Builder setData(String datetime,String status,String type ,String type_of ,String employee_id){
            params.merchant_id = UserSession.getMerchantId();
            // datetime is stored as the caller's string with no format check; the field notes show
            // a year-month-day form.
            params.datetime = datetime;
            params.status = status;
            params.type = type;
            params.type_of = type_of;
            params.employee_id = employee_id;
            return this;
        }

        public FinanceDetailParams build(){
            return params;
        }

    }
}
