/*
 * Holds a paged list of reward records with a total prepaid amount, using the same row shape as
 * GetHarvestReceiveRewardsResponse: amount, recharge success time and campus name. Its result
 * class has the same simple name as the one there but is a separate type, so code using both must
 * qualify it by the outer class.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetReceiveRewardRecordsResponse extends BaseResponse {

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
        /**
         * total_prepaid_amount is a String returned as stored; nothing here ties it to the money
         * values of the rows in data.
         */
        private String total_prepaid_amount;
        private List<ReceiveReward> data;

        public String getTotal_prepaid_amount() {
            return total_prepaid_amount;
        }

        public List<ReceiveReward> getData() {
            return data;
        }

        public void setData(List<ReceiveReward> data) {
            this.data = data;
        }

        /**
         * 列表数
         */
        public int getTotal() {
            return total;
        }

        /**
         * 列表数
         */
        public void setTotal(int total) {
            this.total = total;
        }

        /**
         * 总页数
         */
        public int getTotal_page() {
            return total_page;
        }

        /**
         * 总页数
         */
        public void setTotal_page(int total_page) {
            this.total_page = total_page;
        }

        public class ReceiveReward {

            private String money,
                    recharge_succ_time,
                    campus_name;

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
