/*
 * Holds one page of student label entries, each with student info, evaluation and score strings,
 * advantage and shortcoming text, images, a video, and a list of id, item and name entries.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetStudentLabelListResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public List<Data> data;
        public String total;
        /**
         * total is a String while total_page is an int.
         */
        public int total_page;

        public static class Data {
            public String avatar;
            public String student_name;
            public String class_evaluation;
            public String score;
            public String created;
            public String student_id;
            public String advantage;
            public String shortcoming;
            /**
             * Typed as GetStudentLabelDetailResponse.Result.Video, so this field shares its class
             * with the detail response.
             */
            public GetStudentLabelDetailResponse.Result.Video video;
            public List<String> img;
            public List<DataList> list;

            public static class Video {
                public String url;
                public String duration;
            }

            public static class DataList {
                public String id;
                public String item;
                public String name;
            }
        }
    }
}
