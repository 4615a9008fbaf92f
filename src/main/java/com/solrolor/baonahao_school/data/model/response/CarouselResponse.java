/*
 * Wraps the carousel in a Result with an int total and a list of Carousel entries, each holding a
 * picture path, a title and a link.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * The home page carousel: its pictures and their count.
 */
public class CarouselResponse extends BaseResponse {
    public Result result;

    public Result getResult() {
        return result;
    }

    public static class Result {
        /**
         * Sent separately from data, so it need not equal the list size. Loop over the list
         * itself.
         */
        public int total;
        public List<Carousel> data;

        public int getTotal() {
            return total;
        }

        public List<Carousel> getData() {
            return data;
        }

        public static class Carousel {
            public String path;
            public String title;
            public String url;

            public String getPath() {
                return path;
            }

            public String getTitle() {
                return title;
            }

            public String getUrl() {
                return url;
            }

        }
    }
}
