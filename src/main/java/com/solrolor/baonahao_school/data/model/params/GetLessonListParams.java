/*
 * Builds a paged attendance sign-in lesson query whose only conditions are the employee and campus
 * ids; no merchant or platform id is added. The Builder constructor creates both maps before
 * getData or pageInfo write to them.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

/**
 * 考勤签到列表参数
 */

public class GetLessonListParams extends BaseParams {

    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {

        GetLessonListParams params;

        public Builder() {
            params = new GetLessonListParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder getData(String employee_id, String campus_id) {
            params.conditions.put("employee_id", employee_id);
            params.conditions.put("campus_id", campus_id);
            return this;
        }

        public Builder pageInfo(int currPage, int pageSize) {
            // For example, pageInfo(1, 20) stores "1" and "20".
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetLessonListParams build() {
            return params;
        }
    }
}
