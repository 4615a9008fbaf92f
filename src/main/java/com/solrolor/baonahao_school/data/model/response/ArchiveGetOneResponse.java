/*
 * Holds a single archive record with the same fields as a list entry, using its own Video type for
 * duration and path.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class ArchiveGetOneResponse extends BaseResponse {

    public Result result;

    public static class Result {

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
