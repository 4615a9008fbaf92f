/*
 * Builds the filters for a message count request. getMessage writes user, app type and app key,
 * plus the session merchant id, into conditions, and build returns the Builder's single instance.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetMessageNumParams extends BaseParams {
    public Map<String, String> conditions;

    public static class Builder {
        GetMessageNumParams params = new GetMessageNumParams();

        public Builder() {
            params.conditions = new HashMap<>();
        }

        /**
         * Calling getMessage again overwrites the same four keys, since Map.put replaces an
         * existing value.
         */
        public Builder getMessage(String userId,String apptype, String appkey) {
            params.conditions.put("user_id",userId);
            params.conditions.put("app_type", apptype);
            params.conditions.put("app_key", appkey);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        public GetMessageNumParams build() {
            return params;
        }
    }
}
