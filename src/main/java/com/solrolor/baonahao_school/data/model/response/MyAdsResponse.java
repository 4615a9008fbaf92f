/*
 * Holds one page of ad entries with titles, images, text colour, and browse and sign-up counts,
 * all read through getters.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class MyAdsResponse extends BaseResponse {
    /**
     * Private, with a getter and no setter, so outside code can only read it.
     */
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * A non-static inner class, so each Result is tied to an enclosing MyAdsResponse and can only
     * be constructed with one, for example response.new Result().
     */
    public class Result {
        private int total_page;
        private int total;
        private List<MyAdvertise> data;

        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<MyAdvertise> getData() {
            return data;
        }

        /**
         * Also a non-static inner class, so it needs an enclosing Result instance. Its counts stay
         * Strings, so callers parse them before doing arithmetic.
         */
        public class MyAdvertise {
            private String source_title;
            private String goods_name;
            private String ad_img;
            private String posted_ad_sign_up_num;
            private String posted_ad_id;
            private String posted_ad_browse_num;
            private String ad_txt_color;

            public String getPosted_ad_id() {
                return posted_ad_id;
            }

            public String getGoods_name() {
                return goods_name;
            }

            public String getAd_txt_color() {
                return ad_txt_color;
            }

            public String getSource_title() {
                return source_title;
            }

            public String getAd_img() {
                return ad_img;
            }

            public String getPosted_ad_browse_num() {
                return posted_ad_browse_num;
            }

            public String getPosted_ad_sign_up_num() {
                return posted_ad_sign_up_num;
            }
        }
    }
}
