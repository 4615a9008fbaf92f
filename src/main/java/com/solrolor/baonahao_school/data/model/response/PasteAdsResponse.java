/*
 * Holds one page of ad entries with id, image, name and text colour.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class PasteAdsResponse extends BaseResponse {
    private Result result;

    public Result getResult() {
        return result;
    }

    /**
     * A non-static inner class, like PasteAdvertise, so each instance needs an enclosing instance,
     * for example response.new Result(). Fields are private with getters only.
     */
    public class Result {
        private int total_page;
        private int total;
        private List<PasteAdvertise> data;

        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<PasteAdvertise> getData() {
            return data;
        }

        public class PasteAdvertise {
            /**
             * These fields are public as well as having getters, so they can be read or reassigned
             * directly.
             */
            public String id;
            public String ad_img;
            public String name;
            public String ad_txt_color;

            public String getId() {
                return id;
            }

            public String getAd_img() {
                return ad_img;
            }

            public String getName() {
                return name;
            }

            public String getAd_txt_color() {
                return ad_txt_color;
            }
        }
    }
}
