/*
 * Produces a GetConfParams whose only field is merchant_id, set from UserSession when setData is
 * called and null otherwise.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetConfParams extends BaseParams {

    public String merchant_id;

    public static class Builder {

        GetConfParams params;

        public Builder() {
            params = new GetConfParams();
        }

        public Builder setData() {
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }


        public GetConfParams build() {
            return params;
        }
    }
}
