/*
 * Fills a GetConditionParams with the caller's employee id and the UserSession merchant id in one
 * setData call; build returns the builder's instance without copying it.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetConditionParams extends BaseParams {

    public String merchant_id;
    public String employee_id;

    public static class Builder {

        GetConditionParams params;

        public Builder() {
            params = new GetConditionParams();
        }

        public Builder setData(String employee_id) {
            params.merchant_id = UserSession.getMerchantId();
            params.employee_id = employee_id;
            return this;
        }

        public GetConditionParams build() {
            return params;
        }
    }


}
