/*
 * Builds a GetCommentClassParams with employee and campus conditions and optional paging; unlike
 * several siblings, it adds no merchant or platform id.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class GetCommentClassParams extends BaseParams {

    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {

        GetCommentClassParams params;

        public Builder() {
            params = new GetCommentClassParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder getData(String employeeId,String campusId) {
            params.conditions.put("employee_id", employeeId);
            params.conditions.put("campus_id",campusId);
            return this;
        }

        /**
         * Ints are concatenated into strings: (1, 20) stores "1" and "20". If pageInfo is never
         * called, page_infos is an empty, non-null map.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }

        public GetCommentClassParams build() {
            return params;
        }
    }
}
