/*
 * Holds one student's comment on a lesson. A class evaluation and a score come as name/value
 * pairs, and the advantage and shortcoming groups list options that each carry an is_checked flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetCommentDetailResponse extends BaseResponse {



    public Result result;

    public static class Result {

        public ClassEvaluation class_evaluation;
        public Score score;
        public NameValues advantage;
        public NameValues shortcoming;
        public String class_type;
        public String open_date;
        public String student_name;
        public String student_id;
        public String lesson_id;

        /**
         * Score and ClassEvaluation have the same shape but are separate types, so a value of one
         * cannot be assigned to a field of the other.
         */
        public static class Score {
            public String name;
            public String value;
        }

        public static class ClassEvaluation {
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
