/*
 * Gathers the three ids for an employee-detail request: the platform id from the current
 * AppEnvironment config, the merchant id from UserSession, and the employee id the caller
 * supplies.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 获取员工详情请求参数
 */
public class GetEmployeeDetailsParams extends BaseParams {
    public String employee_id;
    public String platform_id;
    public String merchant_id;

    public static class Builder {

        GetEmployeeDetailsParams params;

        public Builder() {
            params = new GetEmployeeDetailsParams();
        }

        public Builder getData(String employee_id) {
            // The environment and session values are read when getData runs; if getData is never
            // called, build returns an object whose three fields are all null.
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetEmployeeDetailsParams build() {
            return params;
        }
    }
}
