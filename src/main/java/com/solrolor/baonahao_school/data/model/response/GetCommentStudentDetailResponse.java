/*
 * Holds a student's comment detail for one lesson: an evaluation and a score as name/value pairs,
 * plus advantage and shortcoming option groups.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetCommentStudentDetailResponse  extends BaseResponse {

    public Result result;

    public static class Result {

        public NameValue class_evaluation;
        public NameValue score;
        public NameValues advantage;
        public NameValues shortcoming;

        public String student_name;
        public String student_id; // 学生id
        public String lesson_id; // 课节id


        /**
         * Unlike the static NameValues, NameValue is an inner class, so each instance holds a
         * reference to an enclosing Result.
         */
        public class NameValue {
            // 阅读理解
            public String name;
            public String value;
        }

        public static class NameValues {
            public String name;
            public List<IdNameCheck> value;

            public static class IdNameCheck {
                public String name;
                public int id;

                /**
                 * 1 添加，0取消
                 */
                public int is_checked;
            }
        }
    }
}
