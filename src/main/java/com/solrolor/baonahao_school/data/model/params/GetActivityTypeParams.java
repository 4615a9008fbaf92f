/*
 * Produces a GetActivityTypeParams carrying just the merchant id, copied from UserSession when
 * setData is called; build returns the builder's own instance rather than a copy.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetActivityTypeParams extends BaseParams {

    public String merchant_id;

    public static class Builder {

        GetActivityTypeParams params;

        public Builder() {
            params = new GetActivityTypeParams();
        }

        public Builder setData() {
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetActivityTypeParams build() {
            return params;
        }
    }
}
