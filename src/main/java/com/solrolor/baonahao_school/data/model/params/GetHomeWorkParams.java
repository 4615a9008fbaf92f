/*
 * Carries the four ids a homework-correction request needs. The caller supplies the employee and
 * homework ids, UserSession supplies the merchant id, and the current AppEnvironment config
 * supplies the platform id.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

/**
 * 作业批改接口
 */

public class GetHomeWorkParams extends BaseParams {

    private String employee_id;
    private String merchant_id;
    private String platform_id;
    private String homework_id;

    public static class Builder {
        GetHomeWorkParams params;

        public Builder() {
            params = new GetHomeWorkParams();
        }

        /**
         * All four fields are written together, so calling getData again replaces the earlier
         * values instead of merging with them.
         */
        public Builder getData(String employee_id, String homework_id) {
            params.employee_id = employee_id;
            params.merchant_id = UserSession.getMerchantId();
            params.platform_id = AppEnvironment.getCurrentConfig().getPlatformId();
            params.homework_id = homework_id;
            return this;
        }

        public GetHomeWorkParams build() {
            return params;
        }
    }
}
