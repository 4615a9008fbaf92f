/*
 * Holds a harvest summary split into three sections, clue, pay and reward, each with a month
 * figure and a total figure. Every level is a private field behind a getter. Apart from setResult
 * on the outer class there are no setters, so outside this file the tree is read-only once built.
 * All the nested classes are inner, non-static classes, so each object is tied to the instance
 * that encloses it, and every value is kept as a string.
 */
package com.solrolor.baonahao_school.data.model.response;

public class GetMyHarvestResponse extends BaseResponse {

    /**
     * Private, so it is read through getResult, which returns null until the field is filled.
     */
    private MyHarvestResult result;

    /**
     * The only setter in this file; every nested section is reached through getters alone.
     */
    public void setResult(MyHarvestResult result){
        this.result=result;
    }
    public MyHarvestResult getResult(){
        return this.result;
    }

    /**
     * Inner class, so creating one directly needs an enclosing response instance, as in
     * response.new MyHarvestResult().
     */
    public class MyHarvestResult {
        private MyHarvestClue clue;
        private MyHarvestPay pay;
        private MyHarvestReward reward;

        /**
         * Each getter returns the stored reference as is, which is null when that section was
         * never filled, so a chain such as getPay().getMonth() needs a null check at each step.
         */
        public MyHarvestPay getPay(){return this.pay;}

        public MyHarvestReward getReward(){return this.reward;}

        public MyHarvestClue getClue(){
            return this.clue;
        }

        /**
         * Reward section: month and total both carry number and totalsum, without the hassum that
         * the pay section has.
         */
        public class MyHarvestReward{
            private MyHarvestRewardMonth month;
            private MyHarvestRewardTotal total;

            public MyHarvestRewardMonth getMonth() {return this.month;}

            public MyHarvestRewardTotal getTotal() {return  this.total;}

            /**
             * Has the same fields as MyHarvestRewardMonth, but the two are separate types, so code
             * written for one cannot take the other.
             */
            public class MyHarvestRewardTotal{
                private String number;
                private String totalsum;

                public String getNumber() {
                    return number;
                }

                public String getTotalsum(){return this.totalsum;}

            }

            public class MyHarvestRewardMonth{
                private String number;
                private String totalsum;

                public String getNumber() {
                    return number;
                }

                public String getTotalsum(){return this.totalsum;}
            }
        }

        /**
         * Pay section: month and total each add a hassum string to number and totalsum.
         */
        public class MyHarvestPay{
            private MyHarvestMonth month;
            private MyHarvestTotal total;

            public MyHarvestMonth getMonth(){return this.month;}

            public MyHarvestTotal getTotal(){return this.total;}

            /**
             * Has the same three fields as MyHarvestMonth, but as a distinct type.
             */
            public class MyHarvestTotal{
                private String hassum;
                private String number;
                private String totalsum;

                public String getNumber() {
                    return number;
                }

                public String getTotalsum(){return this.totalsum;}

                public String getHassum() {
                    return hassum;
                }
            }

            public class MyHarvestMonth{
                private String hassum;
                private String number;
                private String totalsum;

                public String getNumber() {
                    return number;
                }

                public String getTotalsum(){return this.totalsum;}

                public String getHassum() {
                    return hassum;
                }
            }
        }

        /**
         * Clue section: month and total carry number, has_sum, purchase_number and purchase_rate,
         * all as strings, so any arithmetic on the rate needs parsing first.
         */
        public class MyHarvestClue{
            private MyHarvestClueMonth month;
            private MyHarvestClueTotal total;

            public MyHarvestClueMonth getMonth(){return this.month;}

            public MyHarvestClueTotal getTotal(){return this.total;}

            /**
             * Has the same four fields as MyHarvestClueMonth, but as a distinct type.
             */
            public class MyHarvestClueTotal{
                private String has_sum;
                private String number;
                private String purchase_number;
                private String purchase_rate;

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
            public class MyHarvestClueMonth{
                private String has_sum;
                private String number;
                private String purchase_number;
                private String purchase_rate;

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
