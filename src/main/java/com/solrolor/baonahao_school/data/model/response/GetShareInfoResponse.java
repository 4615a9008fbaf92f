/*
 * Holds share info for a goods item: several ids, a type string, an int status and a user type.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

public class GetShareInfoResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public String campus_id;
        public String creator_id;
        public String goods_id;
        public String id;
        public String merchant_id;
        public String modifier_id;
        public String user_id;

        /**
         * Gson maps the JSON key type to typeX, so the annotation value must keep matching the
         * key.
         */
        @SerializedName("type")
        public String typeX;

        /**
         * Gson maps the key status to this int field, so a missing key leaves it 0.
         */
        @SerializedName("status")
        public int statusX;

        public int user_type;
    }
}
