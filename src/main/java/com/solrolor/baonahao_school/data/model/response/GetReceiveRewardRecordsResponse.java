/*
 * Holds one page of received reward records with total and page counts and an overall prepaid
 * amount string. The outer result is public and also has a getter and setter. The page wrapper is
 * static, but its ReceiveReward entries are an inner class whose fields have getters only.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetReceiveRewardRecordsResponse extends BaseResponse {
    public MyHarvestReceiveRewardsResult result;

    public void setResult(MyHarvestReceiveRewardsResult result) {
        this.result = result;
    }

    public MyHarvestReceiveRewardsResult getResult() {
        return this.result;
    }

    public static class MyHarvestReceiveRewardsResult {
        private List<ReceiveReward> data;
        private int total;
        private int total_page;
        /**
         * total_prepaid_amount has a getter but no setter, unlike the list and the two counts
         * beside it.
         */
        private String total_prepaid_amount;

        public String getTotal_prepaid_amount() {
            return total_prepaid_amount;
        }

        public List<ReceiveReward> getData() {
            return data;
        }

        public void setData(List<ReceiveReward> data) {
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
         * Inner, non-static class, so each record is tied to an enclosing page instance. money is
         * a string, so summing records needs parsing first.
         */
        public class ReceiveReward {
            private String money;
            private String recharge_succ_time;
            private String campus_name;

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
