/*
 * Holds a dated series of totals: result wraps data, which carries a max and one
 * DevelopmentStatistics (a date string and a float total) per period. Fields are public and the
 * getters return them as they are. Unset object fields stay null and floats stay 0.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

/**
 * The merchant's development figures by period.
 */
public class MerchantDevelopmentStatusStatisticsLoadedResponse extends BaseResponse {
    public DevelopmentStatisticsResult result;

    public DevelopmentStatisticsResult getResult() {
        return result;
    }

    public static class DevelopmentStatisticsResult {
        public Data data;

        public Data getData() {
            return data;
        }

        public static class Data {
            /**
             * Taken as sent. Nothing here computes it from the items' totals.
             */
            public float max;
            public List<DevelopmentStatistics> items;

            public float getMax() {
                return max;
            }

            public List<DevelopmentStatistics> getItems() {
                return items;
            }

            public static class DevelopmentStatistics {
                public String date;
                public float total;

                public String getDate() {
                    return date;
                }

                public float getTotal() {
                    return total;
                }

            }
        }
    }
}
