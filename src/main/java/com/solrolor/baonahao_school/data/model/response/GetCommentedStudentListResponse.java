/*
 * Holds one page of students who already have comments, each with advantage, shortcoming,
 * evaluation, score and creation time as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetCommentedStudentListResponse  extends BaseResponse {

    public Result result;

    public static class Result {
        public List<StudentList> data;

        public int total_page;
        /**
         * total is a String while total_page is an int, so the two need different handling when
         * paging.
         */
        public String total;

        public static class StudentList implements Serializable {
            public String advantage;
            public String avatar;
            public String class_evaluation;
            public String created;
            public String score;
            public String shortcoming;
            public String student_name;
            public String student_id;

        }
    }
}
