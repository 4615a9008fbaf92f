/*
 * Builds a paged make-up-lesson log query. setData places the employee id in conditions and
 * pageInfo fills page_infos; the Builder constructor creates both maps before either call.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

/**
 * 补课记录接口参数
 */

public class GetMakeUpLogParams extends BaseParams {

    public String employee_id;
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetMakeUpLogParams params;

        public Builder() {
            params = new GetMakeUpLogParams();
            params.page_infos = new HashMap<>();
            params.conditions = new HashMap<>();
        }

        public Builder setData(String employee_id) {
            params.conditions.put("employee_id", employee_id);
            return this;
        }

        /**
         * Paging numbers are stored as strings; for example, pageInfo(2, 10) gives curr_page "2"
         * and page_size "10".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetMakeUpLogParams build() {
            return params;
        }
    }
}
