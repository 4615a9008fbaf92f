/*
 * Lists named groups of time codes, each item carrying a display name, a code and a selection
 * flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CrmGetTimeCodeResponse extends BaseResponse {

    public List<Result> result;

    public static class Result {

        public String name;

        public List<Item> item;

        public static class Item {
            public String name;
            /**
             * Read from the key "code"; select starts false unless the input supplies it.
             */
            @SerializedName("code")
            public String codeX;
            public boolean select = false;
        }
    }
}
