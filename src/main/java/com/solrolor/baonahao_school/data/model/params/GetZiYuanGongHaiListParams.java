/*
 * Builds a filtered, paged list query. setData writes the session merchant id and six caller
 * values into Object-valued conditions, two of them lists, and pageInfo stores the paging counts
 * as strings.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetZiYuanGongHaiListParams extends BaseParams {
    public Map<String, Object> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetZiYuanGongHaiListParams params = new GetZiYuanGongHaiListParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Keys differ from parameter names: recycleReason goes under classification_id and
         * intentionType under intention_id. The school and grade lists are stored by reference, so
         * a list changed after this call also changes the stored filter.
         */
        public Builder setData(String studentName, String recycleReason, String intentionType, List<String> schoolId, List<String> gradeId, String channelId) {
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            params.conditions.put("student_name", studentName);
            params.conditions.put("classification_id", recycleReason);
            params.conditions.put("intention_id", intentionType);
            params.conditions.put("school_id", schoolId);
            params.conditions.put("grade_id", gradeId);
            params.conditions.put("channel_id", channelId);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetZiYuanGongHaiListParams build() {
            return params;
        }
    }
}
