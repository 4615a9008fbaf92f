/*
 * Holds paged clue reward records: a list of rewards plus total, total_page and a total prepaid
 * amount. The result and reward types keep their fields private and expose them through getters.
 * Setters exist only for result, data, total and total_page.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetClueRewardRecordsResponse extends BaseResponse {

    public ClueRewardRecordsResult result;

    public void setResult(ClueRewardRecordsResult result) {
        this.result = result;
    }

    public ClueRewardRecordsResult getResult() {
        return result;
    }

    /**
     * A non-static inner class, so each instance is tied to an enclosing
     * GetClueRewardRecordsResponse; code outside that class creates one with outer.new
     * ClueRewardRecordsResult().
     */
    public class ClueRewardRecordsResult {

        private List<ClueReward> data;
        private int total;
        private int total_page;
        private String total_prepaid_amount;
        /**
         * getAmount is the only way to read total_prepaid_amount, and that field has no setter.
         */
        public String getAmount() {
            return total_prepaid_amount;
        }
        public List<ClueReward> getData() {
            return data;
        }

        public void setData(List<ClueReward> data) {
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

        public class ClueReward {
            private String goods_name;
            private String money;
            private String recharge_succ_time;
            private String campus_name;

            /**
             * getGood_name reads the goods_name field.
             */
            public String getGood_name() {
                return goods_name;
            }
            public String getMoney() {
                return money;
            }
            public String getRecharge_succ_time() {
                return recharge_succ_time;
            }
            public String getCampus_name() {
                return campus_name;
            }
        }
    }




}
