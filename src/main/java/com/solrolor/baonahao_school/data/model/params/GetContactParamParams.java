/*
 * Carries only the merchant id for the contact parameter request. Unlike the sibling builders, it
 * reads that id inside build, so each build call refreshes it from the current session.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 通讯录接口值
 */

public class GetContactParamParams extends BaseParams {
    public String merchant_id;

    public static class Builder {
        GetContactParamParams params;

        public Builder() {
            params = new GetContactParamParams();
        }

        public GetContactParamParams build() {
            params.merchant_id = UserSession.getMerchantId();
            return params;
        }
    }
}
