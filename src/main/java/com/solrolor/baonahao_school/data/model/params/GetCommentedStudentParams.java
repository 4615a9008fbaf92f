/*
 * Builds a paged GetCommentedStudentParams whose conditions come only from the caller: lesson id,
 * class type and open date, with no session values added.
 */
package com.solrolor.baonahao_school.data.model.params;

import java.util.HashMap;
import java.util.Map;

public class GetCommentedStudentParams extends BaseParams {

    public Map<String,String> conditions;
    public Map<String,String> page_infos;


    public static class Builder {

        GetCommentedStudentParams params;

        public Builder() {
            params = new GetCommentedStudentParams();
            params.conditions = new HashMap<>();
            params.page_infos = new HashMap<>();
        }

        /**
         * Null arguments are stored as null entries, and openDate is kept as the string passed in.
         */
        public Builder getData(String lessonId,String classType,String openDate) {
            params.conditions.put("lesson_id", lessonId);
            params.conditions.put("class_type",classType );
            params.conditions.put("open_date",openDate);
            return this;
        }

        /**
         * Ints become strings: (4, 10) gives "4" and "10".
         */
        public Builder pageInfo(int currPage, int pageSize) {
            params.page_infos.put("curr_page", currPage + "");
            params.page_infos.put("page_size", pageSize + "");
            return this;
        }



        public GetCommentedStudentParams build() {
            return params;
        }
    }
}
