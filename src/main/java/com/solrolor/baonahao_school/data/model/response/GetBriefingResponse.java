/*
 * Lists briefing sections, each with a title, number, link flag, int status and nested name and
 * number rows whose status is read from the key "status" into statusX.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetBriefingResponse extends BaseResponse {

    public List<Result> result;

    public static class Result {

        public boolean is_link;
        public String number;
        public int status;
        public String title;
        public List<Data> data;

        public static class Data {

            @SerializedName("status")
            public int statusX;
            public String name;
            public String number;
        }
    }
}
