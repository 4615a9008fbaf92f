/*
 * Holds the parsed result of a call-number request: a number, a message, a numeric code and a
 * reuse flag.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

public class GetCallNosResponse  extends BaseResponse {

    public Result result;

    public static class Result {

        public String number;

        public String message;

        /**
         * The JSON key "code" binds to codeX through this annotation, so the annotation must stay
         * if the field is renamed.
         */
        @SerializedName("code")
        public int codeX;

        public boolean reuse;
    }
}
