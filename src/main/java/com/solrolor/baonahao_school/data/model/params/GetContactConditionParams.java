/*
 * Holds the employee id and the session's merchant id for the contact-list filter-condition
 * request. A caller creates a Builder, calls setData, then build, which returns the same instance
 * the builder filled.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 通讯录筛选条件
 */

public class GetContactConditionParams extends BaseParams {
    public String employee_id;
    public String merchant_id;

    public static class Builder {
        GetContactConditionParams params;

        public Builder() {
            params = new GetContactConditionParams();
        }

        public Builder setData(String employee_id) {
            params.employee_id = employee_id;
            // merchant_id is read from UserSession when setData runs, so an object already built
            // keeps the merchant id from that moment.
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetContactConditionParams build() {
            return params;
        }
    }
}
