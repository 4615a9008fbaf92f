/*
 * Holds one page of activity rows, each with a time, an address and a name.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetActivityResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public int total_page;
        public int total;
        public List<Data> data;

        public static class Data {

            public String datetime;
            public String address;
            public String name;
            /**
             * Read from the key "type" and typed Object, so callers must check its runtime type
             * before use.
             */
            @SerializedName("type")
            public Object typeX;
        }
    }
}
