/*
 * Holds a pay detail: one goods record with phone, amounts, commission, campus and goods name,
 * plus a list of lesson entries with a number and two status strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetPayDetailResponse extends BaseResponse {
    public Result result;

    public static class Result {
        public Goods goods;
        public List<Lesson> lesson;

        public static class Lesson {
            public String lesson_num;
            /**
             * Gson reads the JSON key status into statusX, so the Java field can be renamed as
             * long as the annotation value still matches the key.
             */
            @SerializedName("status")
            public String statusX;
            public String account_status;
        }

        public static class Goods {
            public String phone;
            public String commission;
            public String amount;
            public String total_amount;
            public String campus_name;
            public String goods_name;
            public String created;
        }
    }
}
