/*
 * Builds a commented list query keyed by teacher and session merchant, with paging kept in a
 * separate string map.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

import java.util.HashMap;
import java.util.Map;

public class GetMyCommentedListParams extends BaseParams {
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetMyCommentedListParams params = new GetMyCommentedListParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * The id argument is stored under teacher_id, not employee_id.
         */
        public Builder getData(String id) {
            params.conditions.put("teacher_id", id);
            params.conditions.put("merchant_id", UserSession.getMerchantId());
            return this;
        }

        /**
         * Repeated calls replace curr_page and page_size, so the latest call wins.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetMyCommentedListParams build() {
            return params;
        }
    }
}
