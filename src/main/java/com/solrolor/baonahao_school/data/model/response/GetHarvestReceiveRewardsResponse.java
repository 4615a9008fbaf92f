/*
 * Models a paged list of received rewards: a static result holds the paging counts and the list,
 * and each reward gives a campus name, an amount and a recharge success time, all as text. Because
 * the result is static, it can be created without a response, and setResult can swap it in.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHarvestReceiveRewardsResponse extends BaseResponse {

    public MyHarvestReceiveRewardsResult result;

    public void setResult(MyHarvestReceiveRewardsResult result) {
        this.result = result;
    }

    public MyHarvestReceiveRewardsResult getResult() {
        return result;
    }

    public static class MyHarvestReceiveRewardsResult {
        private int total;
        private int total_page;

        private List<ReceiveReward> data;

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
         * Inner class of the result and getter-only, so outside this file a reward can only be
         * read; money and recharge_succ_time stay raw strings that callers must convert
         * themselves.
         */
        public class ReceiveReward {
            private String campus_name;
            private String money;
            private String recharge_succ_time;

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
