/*
 * Holds one page of advertisement records: Result carries the total count, the page count and the
 * list of MyAdvertise entries for that page. Every field is private with only a getter, so nothing
 * here changes a value once it is set.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class MyAdsResponse extends BaseResponse {

    public Result getResult() {
        return result;
    }

    private Result result;

    /**
     * Result and MyAdvertise are inner, non-static classes, so each instance is tied to an
     * enclosing instance and cannot be created with new on its own.
     */
    public class Result {
        public int getTotal() {
            return total;
        }

        private int total;

        public int getTotal_page() {
            return total_page;
        }

        private int total_page;

        public List<MyAdvertise> getData() {
            return data;
        }

        private List<MyAdvertise> data;

        public class MyAdvertise {
            public String getPosted_ad_id() {
                return posted_ad_id;
            }

            private String posted_ad_id;

            public String getGoods_name() {
                return goods_name;
            }

            private String goods_name;

            public String getAd_txt_color() {
                return ad_txt_color;
            }

            private String ad_txt_color;

            public String getSource_title() {
                return source_title;
            }

            private String source_title;

            public String getAd_img() {
                return ad_img;
            }

            private String ad_img;

            public String getPosted_ad_browse_num() {
                return posted_ad_browse_num;
            }

            /**
             * Browse and sign-up counts are kept as strings, so callers must parse them before
             * doing arithmetic.
             */
            private String posted_ad_browse_num;

            public String getPosted_ad_sign_up_num() {
                return posted_ad_sign_up_num;
            }

            private String posted_ad_sign_up_num;
        }
    }
}
