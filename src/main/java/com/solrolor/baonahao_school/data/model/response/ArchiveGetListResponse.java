/*
 * Holds one page of archive records. Each record has an id, a created value, content, a clue id, a
 * video with duration and path, and a list of image strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class ArchiveGetListResponse extends BaseResponse {

    public Result result;

    public static class Result {
        /**
         * total is a String while total_page is an int, so the two need different handling.
         */
        public String total;
        public int total_page;
        public List<Data> data;

        public static class Data {

            public String id;
            public String created;
            public String content;
            public String clue_id;
            public Video video;
            public List<String> imgs;

            public static class Video {
                public String duration;
                public String path;
            }
        }
    }
}
