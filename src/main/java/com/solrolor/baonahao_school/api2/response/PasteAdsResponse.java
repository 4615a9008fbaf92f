/*
 * Holds one page of advertisement entries with the total count, the page count and a list of
 * PasteAdvertise items, each an id, image, name and text color.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class PasteAdsResponse extends BaseResponse {

    public Result getResult() {
        return result;
    }

    private Result result;

    public class Result {
        public int getTotal() {
            return total;
        }

        private int total;

        public int getTotal_page() {
            return total_page;
        }

        private int total_page;

        public List<PasteAdvertise> getData() {
            return data;
        }

        private List<PasteAdvertise> data;

        /**
         * Its fields are public as well as exposed through getters, so they can be read or
         * assigned directly; like Result, it is an inner class and needs an enclosing instance.
         */
        public class PasteAdvertise {
            public String getId() {
                return id;
            }

            public String id;

            public String getAd_img() {
                return ad_img;
            }

            public String ad_img;

            public String getName() {
                return name;
            }

            public String name;

            public String getAd_txt_color() {
                return ad_txt_color;
            }

            public String ad_txt_color;
        }
    }
}
