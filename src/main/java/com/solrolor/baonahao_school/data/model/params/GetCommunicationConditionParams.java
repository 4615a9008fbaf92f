/*
 * Produces a GetCommunicationConditionParams holding only merchant_id, which setData copies from
 * UserSession; build returns that instance, with merchant_id null if setData was skipped.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

public class GetCommunicationConditionParams extends BaseParams {

    public String merchant_id;

    public static class Builder {

        GetCommunicationConditionParams params;

        public Builder() {
            params = new GetCommunicationConditionParams();
        }

        public Builder setData() {
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetCommunicationConditionParams build() {
            return params;
        }
    }
}
