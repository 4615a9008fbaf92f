/*
 * Builds the parameters for listing students under a homework. It combines the employee id,
 * homework id and status from the caller with the platform and merchant ids looked up from the
 * environment and session.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 作业批改
 */

public class GetHomeWorkStudentListParams extends BaseParams {

    public String employee_id;
    public String merchant_id;
    public String platform_id;

    public String homework_id;
    public String status;



    public static class Builder {
        GetHomeWorkStudentListParams params;

        public Builder() {
            params = new GetHomeWorkStudentListParams();
        }

        /**
         * status is passed through untouched. The three caller values and two looked-up ids are
         * set in one step, and a null argument is stored as null.
         */
        public Builder getData(String employee_id, String homework_id,String status) {
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            params.homework_id = homework_id;
            params.status = status;
            return this;
        }

        public GetHomeWorkStudentListParams build() {
            return params;
        }
    }
}
