/*
 * Holds one student's label detail: ids, names and a date; a class evaluation and a score, each a
 * name and value pair; img strings; a video with url and duration; and a list of entries.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetStudentLabelDetailResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public String student_id;
        public ClassEvaluation class_evaluation;
        public String class_type;
        public String student_name;
        public String lesson_id;
        public String open_date;
        public Score score;
        public List<String> img;
        public Video video;

        /**
         * Reuses GetLabelDetailResponse.Result.ResultList, so any change to that type also changes
         * the shape of this list.
         */
        public List<GetLabelDetailResponse.Result.ResultList> list;

        public static class ClassEvaluation {
            public String name;
            public String value;
        }

        public static class Score {
            public String name;
            public String value;
        }

        public static class Video {
            public String url;
            public String duration;
        }
    }
}
