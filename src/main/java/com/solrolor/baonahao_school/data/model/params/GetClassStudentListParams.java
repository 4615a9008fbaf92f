/*
 * Fills the conditions map of a GetClassStudentListParams with goods and lesson ids from the
 * caller, plus platform and merchant ids read at getData time.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.AppEnvironment;

import java.util.HashMap;
import java.util.Map;

public class GetClassStudentListParams extends BaseParams {

    public Map<String, String> conditions;

    public static class Builder {

        GetClassStudentListParams params;

        public Builder() {
            params = new GetClassStudentListParams();
            params.conditions = new HashMap<>();
        }

        /**
         * Takes goodsId before lessonId; swapping them at a call site would store each under the
         * other's key without any error.
         */
        public Builder getData(String goodsId, String lessonId) {
            params.conditions.put("platform_id", AppEnvironment.getCurrentConfig().getPlatformId());
            params.conditions.put("goods_id", goodsId);
            params.conditions.put("lesson_id", lessonId);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        public GetClassStudentListParams build() {
            return params;
        }
    }
}
