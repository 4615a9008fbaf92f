/*
 * Holds a lesson's commenting student list: a roll-call list and students grouped by sort_type,
 * each with a score, lesson id and order id.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.io.Serializable;
import java.util.List;

public class GetCommentStudentListResponse extends BaseResponse {


    public Result result;

    public static class Result {

        /**
         * The element type comes from GetLessonStudentListResponse, so changing that class changes
         * what this list holds.
         */
        public List<GetLessonStudentListResponse.Result.Lists> list; // 点名学生
        public List<StudentList> data;

        public int total_page;
        public String total;

        public static class StudentList implements Serializable {
            public String sort_type;
            public List<Student> student_list;

            public static class Student implements Serializable {
                public String avatar;
                public String score;
                public String student_name;
                public String student_id;
                public String lesson_id;
                public String order_id;
                public String type;
            }
        }
    }
}
