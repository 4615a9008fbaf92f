/*
 * Builds comment lesson filters and paging as two string maps. getData and pageInfo may run in
 * either order because they write to separate maps, and build returns the instance created with
 * the Builder.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetMyCommentLessonsParams extends BaseParams {
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetMyCommentLessonsParams params = new GetMyCommentLessonsParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * id is stored under employee_id, and roleType comes from the caller rather than from
         * UserSession.
         */
        public Builder getData(String id, String type, String roleType) {
            params.conditions.put("type", type);
            params.conditions.put("role_type", roleType);
            params.conditions.put("employee_id", id);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        /**
         * Numbers are turned into strings by concatenation, so page 1 with size 20 gives "1" and
         * "20".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetMyCommentLessonsParams build() {
            return params;
        }
    }
}
