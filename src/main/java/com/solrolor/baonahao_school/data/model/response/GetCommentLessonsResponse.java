/*
 * Holds one page of lessons for commenting; total is a String while total_page is an int.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetCommentLessonsResponse extends BaseResponse{

    public Result result;

    public static class Result{

        public String total;
        public int total_page;
        public List<CommentLessons> data;

        /**
         * Each entry ties a lesson_id to its goods_id and carries its comment and attendance
         * totals as strings.
         */
        public static class CommentLessons{
            public String class_name;
            public String lesson_id;
            public String comment_total;
            public String atte_total;
            public String class_type;
            public String lesson_time;
            public String goods_id;
            public String img;
        }
    }
}
