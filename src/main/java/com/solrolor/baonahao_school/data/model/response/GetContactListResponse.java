/*
 * Holds one page of contacts, each with identity and contact fields, hearing and store-visit
 * flags, the latest communication time, a contact count and a status.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetContactListResponse extends BaseResponse{

    public Result result;

    public static class Result{

        public String total;
        public int total_page;
        public List<Data> data;

        public static class Data{

            public String student_name;
            public String sure_id;
            /**
             * is_hear and is_to_store are ints, so they read 0 when never set.
             */
            public int is_hear;
            public int is_to_store;
            public String id;
            public String avatar;
            public String sex;
            public String phone;
            public String intention;

            /**
             * 最近通讯时间
             */
            public String datetime;
            public String parent_market_id;
            /**
             * contact_num is an Integer and stays null when never set; unboxing it into an int
             * then throws NullPointerException.
             */
            public Integer contact_num;
            /**
             * The JSON key "status" binds to statusX through this annotation.
             */
            @SerializedName("status")
            public int statusX;
        }
    }
}
