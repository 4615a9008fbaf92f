/*
 * Builds record query filters from an employee id and a time type, with string paging in a
 * separate map and nothing read from UserSession.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class GetRecordParams extends BaseParams {
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetRecordParams params = new GetRecordParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * timeType is passed through unchanged under time_type, with no check on its value.
         */
        public Builder setData(String id,String timeType) {
            params.conditions.put("employee_id", id);
            params.conditions.put("time_type", timeType);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetRecordParams build() {
            return params;
        }
    }
}
