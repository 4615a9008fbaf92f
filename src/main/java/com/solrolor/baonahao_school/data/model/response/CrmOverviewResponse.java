/*
 * Describes a CRM overview with an is_manage flag, a source block holding one set of count and
 * amount strings under a title, and a list of titled sections. Each section has a number, a link
 * flag, a status and nested rows of name, number and status. All figures are kept as strings.
 */
package com.solrolor.baonahao_school.data.model.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CrmOverviewResponse extends BaseResponse {

    public Result result;

    public static class Result {

        public String is_manage;
        public CrmSource crm_source;
        public List<DataX> data;

        public static class CrmSource {

            public Item item;
            public String title;

            public static class Item {

                public String arrear_amount;
                public String conver;
                public String invite_arrival;
                public String clue_inc;
                public String invite_hear;
                public String arrivaled;
                public String total_amount;
                public String heared;
            }
        }

        public static class DataX {

            public String title;
            public String number;
            /**
             * Only sections carry this flag; the nested rows have none.
             */
            public boolean is_link;
            /**
             * Both the section and its nested rows read "status" into statusX, so the two classes
             * must keep the same key.
             */
            @SerializedName("status")
            public String statusX;
            public List<Data> data;


            public static class Data {

                public String name;
                public String number;
                @SerializedName("status")
                public String statusX;
            }
        }
    }
}
