/*
 * Builds received comment filters keyed only by employee id, with paging counts stored as strings
 * in a second map.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class GetReciveCommentParams extends BaseParams {
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetReciveCommentParams params = new GetReciveCommentParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * A later call replaces the previous employee_id.
         */
        public Builder getData(String id) {
            params.conditions.put("employee_id", id);
            return this;
        }

        /**
         * If this call is skipped, page_infos is empty rather than null, because the Builder
         * constructor creates it.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetReciveCommentParams build() {
            return params;
        }
    }
}
