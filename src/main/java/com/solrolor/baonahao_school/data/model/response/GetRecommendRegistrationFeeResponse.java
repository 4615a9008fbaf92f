/*
 * Holds one page of registration fee records. The static page wrapper exposes its list and counts
 * through getter and setter pairs. Each RegistrationFee has private string fields with getters
 * only. The outer result is public and also reachable through getResult and setResult.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetRecommendRegistrationFeeResponse extends BaseResponse {
    public MyRecommendRegistrationFeeResult result;

    public void setResult(MyRecommendRegistrationFeeResult result){
        this.result=result;
    }
    public MyRecommendRegistrationFeeResult getResult(){
        return this.result;
    }

    public static class MyRecommendRegistrationFeeResult {
        private List<RegistrationFee> data;
        private int total;
        /**
         * Both paging counts are ints in this wrapper.
         */
        private int total_page;

        public List<RegistrationFee> getData() {
            return data;
        }

        public void setData(List<RegistrationFee> data) {
            this.data = data;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        /**
         * Inner class inside a static wrapper, so a record needs an enclosing
         * MyRecommendRegistrationFeeResult instance.
         */
        public class RegistrationFee{
            private String id;
            private String accounted_for;
            /**
             * distribution_rate, accounted_for and real_amount are strings, so any calculation
             * with them needs parsing first.
             */
            private String distribution_rate;
            private String parent_phone;
            private String real_amount;

            public String getDistribution_rate() {
                return distribution_rate;
            }

            public String getId() {
                return id;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public String getAccounted_for() {
                return accounted_for;
            }

            public String getReal_amount() {
                return real_amount;
            }
        }
    }
}
