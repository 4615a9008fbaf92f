/*
 * Wraps a page of clue reward records with a total amount string read through getAmount. Both
 * nested types are non-static inner classes. ClueReward exposes only getters, so its fields are
 * set by reflection or by code inside this class.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

/**
 * 功能：获取线索奖励记录
 */
public class GetClueRewardRecordsResponse extends BaseResponse {

    public ClueRewardRecordsResult result;

    public void setResult(ClueRewardRecordsResult result) {
        this.result = result;
    }

    public ClueRewardRecordsResult getResult(){
        return result;
    }

    public class ClueRewardRecordsResult{
        private String total_prepaid_amount;
        private int total;
        private int total_page;
        private List<ClueReward> data;

        /**
         * Returns the total_prepaid_amount field unchanged, or null when it was never set.
         */
        public String getAmount(){
            return total_prepaid_amount;
        }
        public void setData(List<ClueReward> data) {
            this.data = data;
        }

        public List<ClueReward> getData() {
            return data;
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

        public class ClueReward{

            private String recharge_succ_time;
            private String money;
            private String goods_name;
            private String campus_name;

            /**
             * Returns the goods_name field under this getter name; callers must use getGood_name,
             * since no getGoods_name is declared.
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
