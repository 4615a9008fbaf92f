/*
 * Builds student label list filters from lesson, class type and open date, with paging counts in a
 * separate string map. Unlike GetStudentLabelDetailParams, it adds no student id and keeps its
 * values in maps rather than fields.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class GetStudentLabelListParams extends BaseParams {
    public Map<String, String> conditions;
    public Map<String, String> page_infos;

    public static class Builder {
        GetStudentLabelListParams params = new GetStudentLabelListParams();

        public Builder() {
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        public Builder getData(String lesson_id, String class_type, String open_date) {
            params.conditions.put("lesson_id", lesson_id);
            params.conditions.put("class_type", class_type);
            params.conditions.put("open_date", open_date);
            return this;
        }

        /**
         * For example, pageInfo(1, 20) stores "1" and "20" as strings.
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", "" + currPage);
            params.page_infos.put("page_size", "" + pageSize);
            return this;
        }

        public GetStudentLabelListParams build() {
            return params;
        }
    }
}
