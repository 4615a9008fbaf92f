/*
 * Holds one page of comments with three score fields, an anonymity flag and lesson details, plus
 * total and page counts.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetMyCommentedListResponse extends BaseResponse {
    /**
     * The outer class name qualifies the type, but it still refers to the nested Result declared
     * just below.
     */
    public GetMyCommentedListResponse.Result result;

    public static class Result {
        public List<MyCommentedList> data;
        public String total;
        public int total_page;

        /**
         * Unlike the Result that holds it, this class is not static, so each instance belongs to
         * an enclosing Result and cannot be made with new without one.
         */
        public class MyCommentedList {
            public String parent_img;
            public String parent_name;
            public String created;
            public String curriculum_evaluation;
            public String class_effect_score;
            public String service_attitude_score;
            public String teaching_environment_score;
            /**
             * is_anonymous is a string, not a boolean, so any check compares text.
             */
            public String is_anonymous;
            public String lesson_img;
            public String class_name;
            public String class_type;
            public String lesson_time;
        }
    }

}
