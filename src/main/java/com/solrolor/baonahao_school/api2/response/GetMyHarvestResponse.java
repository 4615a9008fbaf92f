/*
 * Holds a harvest summary grouped three ways, pay, reward and clue, each with one snapshot for the
 * month and one for the running total. The response keeps the result in a private field reached
 * only through its accessors, unlike the public result fields of the other responses. Every nested
 * class is an inner class, so each instance belongs to its enclosing object. Every figure is a
 * String, so totals must be parsed before any arithmetic.
 */
package com.solrolor.baonahao_school.api2.response;

public class GetMyHarvestResponse extends BaseResponse {

    private MyHarvestResult result;

    public void setResult(MyHarvestResult result) {
        this.result = result;
    }

    public MyHarvestResult getResult() {
        return result;
    }

    /**
     * A caller reaches a figure by chaining getters, for example
     * getResult().getPay().getMonth().getTotalsum(). Any link may be null if that part was never
     * filled, so each step needs a null check before the next one.
     */
    public class MyHarvestResult {

        private MyHarvestPay pay;
        private MyHarvestReward reward;
        private MyHarvestClue clue;

        public MyHarvestPay getPay() {
            return pay;
        }

        public MyHarvestReward getReward() {
            return reward;
        }

        public MyHarvestClue getClue() {
            return clue;
        }

        /**
         * The month and total classes have the same two fields but are separate types, so code
         * handling both cannot share one parameter type and must read each through its own
         * getters.
         */
        public class MyHarvestReward {

            private MyHarvestRewardMonth month;
            private MyHarvestRewardTotal total;

            public MyHarvestRewardMonth getMonth() {
                return month;
            }

            public MyHarvestRewardTotal getTotal() {
                return total;
            }

            public class MyHarvestRewardTotal {

                private String number,//列表数
                        totalsum;//总收益

                public String getNumber() {
                    return number;
                }

                public String getTotalsum() {
                    return totalsum;
                }
            }

            public class MyHarvestRewardMonth {

                private String number,//列表数
                        totalsum;//总收益

                public String getNumber() {
                    return number;
                }

                public String getTotalsum() {
                    return totalsum;
                }
            }
        }

        public class MyHarvestPay {

            private MyHarvestMonth month;
            private MyHarvestTotal total;

            public MyHarvestMonth getMonth() {
                return month;
            }

            public MyHarvestTotal getTotal() {
                return total;
            }

            /**
             * The pay snapshots add hassum to number and totalsum; as with rewards, the month and
             * total snapshots are distinct types with the same fields.
             */
            public class MyHarvestTotal {

                private String number,//列表数
                        totalsum,//总预计收益
                        hassum;//总录入费缺货

                public String getNumber() {
                    return number;
                }

                public String getTotalsum() {
                    return totalsum;
                }

                public String getHassum() {
                    return hassum;
                }
            }

            public class MyHarvestMonth {

                private String number,//列表数
                        totalsum,//总预计收益
                        hassum;//总录入费缺货

                public String getNumber() {
                    return number;
                }

                public String getTotalsum() {
                    return totalsum;
                }

                public String getHassum() {
                    return hassum;
                }
            }
        }

        public class MyHarvestClue {

            private MyHarvestClueMonth month;
            private MyHarvestClueTotal total;

            public MyHarvestClueMonth getMonth() {
                return month;
            }

            public MyHarvestClueTotal getTotal() {
                return total;
            }

            /**
             * Clue snapshots carry number, has_sum, purchase_number and purchase_rate as Strings.
             * purchase_rate is returned as stored and is not derived here from purchase_number and
             * number.
             */
            public class MyHarvestClueTotal {

                private String number,
                        has_sum,
                        purchase_number,
                        purchase_rate;

                public String getNumber() {
                    return number;
                }

                public String getPurchase_number() {
                    return purchase_number;
                }

                public String getPurchase_rate() {
                    return purchase_rate;
                }

                public String getHas_sum() {
                    return has_sum;
                }
            }

            public class MyHarvestClueMonth {

                private String number,
                        has_sum,
                        purchase_number,
                        purchase_rate;

                public String getNumber() {
                    return number;
                }

                public String getPurchase_number() {
                    return purchase_number;
                }

                public String getPurchase_rate() {
                    return purchase_rate;
                }

                public String getHas_sum() {
                    return has_sum;
                }
            }
        }
    }
}
