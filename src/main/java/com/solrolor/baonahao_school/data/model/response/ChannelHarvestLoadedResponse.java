/*
 * Splits a channel's harvest into pay and clue parts. Each part is a separate class with the same
 * month and total strings, so the two sides can change independently.
 */
package com.solrolor.baonahao_school.data.model.response;


/**
 * A channel's harvest: what its applications (pay) and its clues brought.
 */
public class ChannelHarvestLoadedResponse extends BaseResponse {
    public ChannelHarvest result;

    public ChannelHarvest getResult() {
        return result;
    }

    public static class ChannelHarvest {
        /**
         * The pay field holds the application figures; the field name differs from its type's
         * name.
         */
        public ApplyHarvest pay;
        public ClueHarvest clue;

        public ApplyHarvest getPay() {
            return pay;
        }

        public ClueHarvest getClue() {
            return clue;
        }

        public static class ApplyHarvest {
            /**
             * Month and total are text, so parse them before summing or comparing.
             */
            public String month;
            public String total;

            public String getMonth() {
                return month;
            }

            public String getTotal() {
                return total;
            }

        }
        public static class ClueHarvest {
            public String month;
            public String total;

            public String getMonth() {
                return month;
            }

            public String getTotal() {
                return total;
            }

        }
    }
}
