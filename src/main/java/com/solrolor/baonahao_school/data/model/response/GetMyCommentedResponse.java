package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * Holds the same comment fields as the commented list response, but here Data is static and total
 * is an int rather than a String.
 */
public class GetMyCommentedResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public int total;
        public int total_page;

        /**
         * Static, so entries can be created without an enclosing Result instance.
         */
        public static class Data{
            public String parent_img;
            public String parent_name;
            public String created;
            public String curriculum_evaluation;
            /**
             * The three score fields are strings, so any arithmetic on them needs parsing first.
             */
            public String class_effect_score;
            public String service_attitude_score;
            public String teaching_environment_score;
            public String is_anonymous;
            public String lesson_img;
            public String class_name;
            public String class_type;
            public String lesson_time;
        }
    }
}
