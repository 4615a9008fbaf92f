/*
 * Produces a GetActivityConditionParams holding only the merchant id, taken from UserSession
 * inside setData.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetActivityConditionParams extends BaseParams {

    public String merchant_id;

    public static class Builder {

        GetActivityConditionParams params;

        public Builder() {
            params = new GetActivityConditionParams();
        }

        public Builder setData() {
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }


        /**
         * Returns the builder's single instance; if setData was never called, merchant_id is still
         * null.
         */
        public GetActivityConditionParams build() {
            return params;
        }
    }
}
