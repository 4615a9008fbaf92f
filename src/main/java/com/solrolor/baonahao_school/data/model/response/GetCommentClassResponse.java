/*
 * Holds one page of classes open for commenting: total and total_page counts, and rows with class,
 * lesson, goods and teacher ids, dates and totals, all as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetCommentClassResponse extends BaseResponse {

    public Result result;

    public static class Result {
        public int total_page;
        public int total;
        public List<Data> data;

        public static class Data {

            public String class_name;
            public String lesson_id;
            /**
             * comment_total and atte_total are Strings, so parse them before comparing counts.
             */
            public String comment_total;
            public String atte_total;
            public String goods_id;
            public String class_type;
            public String open_date;
            public String teacher_id;
            public String lesson_time;
            public String img;

        }
    }

}
