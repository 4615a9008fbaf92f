/*
 * Holds one page of lessons to comment on, each with lesson and goods ids, image, time, class name
 * and type, and the counts atte_total and comment_total, all as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetMyCommentLessonsResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<CommentLessons> data;
        public String total;
        /**
         * total arrives as a String, total_page as an int.
         */
        public int total_page;

        public static class CommentLessons {
            public String atte_total;
            public String comment_total;
            public String goods_id;
            public String img;
            public String lesson_id;
            public String lesson_time;
            public String class_name;
            public String class_type;
        }
    }
}
