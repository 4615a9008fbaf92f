/*
 * Builds a GetClassLessonsListParams whose only field is a conditions map, created in the Builder,
 * holding caller ids plus platform and merchant ids from app state.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

public class GetClassLessonsListParams extends BaseParams {

    public Map<String, String> conditions;

    public static class Builder {

        GetClassLessonsListParams params;

        public Builder() {
            params = new GetClassLessonsListParams();
            params.conditions = new HashMap<>();
        }

        public Builder getData(String teacherId, String goodsId) {
            // The platform id comes from AppEnvironment's current config and the merchant id from
            // UserSession, both read when getData runs. Calling getData again overwrites all four
            // keys.
            params.conditions.put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId());
            params.conditions.put("teacher_id", teacherId);
            params.conditions.put("goods_id", goodsId);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }


        public GetClassLessonsListParams build() {
            return params;
        }
    }
}
