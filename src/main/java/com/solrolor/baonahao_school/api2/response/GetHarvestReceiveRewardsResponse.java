/*
 * Holds a paged list of received rewards: a static MyHarvestReceiveRewardsResult carries a count,
 * a page count and ReceiveReward rows, each with an amount, a recharge success time and a campus
 * name. The result class is static, but ReceiveReward is an inner class, so a row needs an
 * enclosing result instance to be created.
 */
package com.solrolor.baonahao_school.api2.response;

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

            /**
             * All three row values are Strings returned unparsed. money and recharge_succ_time
             * must be converted before any arithmetic or date comparison, and an unset field reads
             * as null.
             */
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
