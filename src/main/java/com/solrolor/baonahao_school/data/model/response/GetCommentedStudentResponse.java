/*
 * Holds one page of commented students with score, evaluation, advantage, shortcoming and creation
 * time, all as strings; total is a String and total_page an int.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetCommentedStudentResponse extends BaseResponse {



    public Result result;

    public static class Result {

        public List<Data> data;
        public int total_page;
        public String total;

        public static class Data {

            public String student_name;
            public String student_id; // 学生id
            public String created; // 时间
            public String score; // 阅读理解
            public String avatar;
            public String advantage;
            public String shortcoming;
            public String class_evaluation;

        }
    }
}
