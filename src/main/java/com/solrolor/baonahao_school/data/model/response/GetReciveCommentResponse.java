/*
 * Holds one page of received comments with the same fields as the other comment responses, and
 * ints for total and total_page.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetReciveCommentResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public int total;
        public int total_page;

        public static class Data {
            public String parent_img;
            public String parent_name;
            public String created;
            public String curriculum_evaluation;
            public String class_effect_score;
            public String service_attitude_score;
            public String teaching_environment_score;
            /**
             * is_anonymous and the three scores are strings, so callers compare or parse text
             * rather than read booleans or numbers.
             */
            public String is_anonymous;
            public String lesson_img;
            public String class_name;
            public String class_type;
            public String lesson_time;
        }
    }
}
