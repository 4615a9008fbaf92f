/*
 * Read-only page of advertisement entries: getResult returns an Advertise holding total,
 * total_page and a list of AdvertiseData rows, each with twelve string fields. No setter exists at
 * any level, and getData hands back the stored ArrayList itself, so a caller that edits that list
 * changes this result.
 */
package com.solrolor.baonahao_school.api.result;

import java.util.ArrayList;

public class AdvertiseResult extends BaseResult
{
    private Advertise result;

    public Advertise getResult() {return result;}

    public class Advertise
    {
        private int total;

        private int total_page;

        /**
         * Can be null when nothing assigned it; getData applies no null check, unlike
         * AppNewVersionResult.getResult.
         */
        private ArrayList<AdvertiseData> data;

        public int getTotal() {return total;}

        public int getTotal_page() {return total_page;}

        public ArrayList<AdvertiseData> getData() {return data;}

        /**
         * Nested two levels deep as non-static inner classes, so each AdvertiseData belongs to an
         * Advertise, which in turn belongs to an AdvertiseResult.
         */
        public class AdvertiseData
        {
            private String posted_ad_id;

            private String merchant_id;

            private String goods_name;

            private String activity_id;

            private String ad_img;

            private String share_img;

            private String posted_ad_created;

            /**
             * Browse and sign-up counts are held as strings, so callers parse them before doing
             * arithmetic.
             */
            private String posted_ad_browse_num;

            private String posted_ad_sign_up_num;

            private String source_url;

            private String source_title;

            private String ad_txt_color;

            public String getPosted_ad_id() {return posted_ad_id;}

            public String getMerchant_id() {return merchant_id;}

            public String getPosted_ad_browse_num() {return posted_ad_browse_num;}

            public String getPosted_ad_sign_up_num() {return posted_ad_sign_up_num;}

            public String getActivity_id() {return activity_id;}

            public String getSource_url() {return source_url;}

            public String getSource_title() {return source_title;}

            public String getPosted_ad_created() {return posted_ad_created;}

            public String getGoods_name() {return goods_name;}

            public String getAd_img() {return ad_img;}

            public String getShare_img() {return share_img;}

            public String getAd_txt_color() {return ad_txt_color;}
        }
    }
}
