/*
 * Builds commented query filters keyed by employee and campus, plus paging stored as strings. No
 * merchant id is added, so only the caller's two values reach conditions.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class GetMyCommentedParams extends BaseParams {
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetMyCommentedParams params = new GetMyCommentedParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder getData(String id, String campus_id) {
            params.conditions.put("employee_id", id);
            params.conditions.put("campus_id", campus_id);
            return this;
        }

        /**
         * Counts become decimal strings, so 3 and 10 become "3" and "10".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetMyCommentedParams build() {
            return params;
        }
    }
}
