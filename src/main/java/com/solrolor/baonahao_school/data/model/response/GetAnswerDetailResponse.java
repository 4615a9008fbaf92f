/*
 * Describes one answer: text content, score, comment, image URL strings and three lists of audio,
 * video and comment audio clips. The three clip classes have identical duration and url fields but
 * are distinct types, so a list of one cannot be assigned to another.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetAnswerDetailResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public Data data;

        public static class Data {

            public String comment;
            public String score;
            public String content;
            public String id;
            public List<Audio> audio;
            public List<Video> video;
            public List<CommentAudio> comment_audio;
            public List<String> img;

            public static class Audio {

                public String duration;
                public String url;
            }

            public static class Video {

                public String duration;
                public String url;
            }

            public static class CommentAudio {

                public String duration;
                public String url;
            }
        }
    }
}
