/*
 * Holds one page of communication records, each with a title, content, a time, an optional audio
 * clip with path and duration, and an ext string.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetContactCommunicateResponse extends BaseResponse{


    public Result result;

    public static class Result{

        public int total;
        public int total_page;
        public List<Data> data;

        public static class Data{

            public String title;
            public String content;
            public String datetime;
            public Audio audio;
            public String ext;

            public static class Audio{
                public String file_path;
                /**
                 * duration is a String, so parse it before any numeric use.
                 */
                public String duration;
            }
        }
    }

}
