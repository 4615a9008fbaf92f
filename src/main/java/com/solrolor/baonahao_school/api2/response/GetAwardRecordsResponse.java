/*
 * Wraps a page of award records plus a total amount string, which getAmount returns from
 * total_prepaid_amount. AwardRecordsResult and AwardRecord are non-static inner classes, so each
 * instance holds a reference to its enclosing object. AwardRecord has only getters, so its fields
 * are set by reflection or by code inside this class.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

/**
 * 功能：获取报名奖励记录
 */
public class GetAwardRecordsResponse extends BaseResponse {

    public AwardRecordsResult result;

    public void setResult(AwardRecordsResult result) {
        this.result = result;
    }

    public AwardRecordsResult getResult(){
        return result;
    }


    public class AwardRecordsResult{

        private String total_prepaid_amount;
        private int total;
        private int total_page;
        /**
         * Only data, total and total_page have setters; total_prepaid_amount can be set only from
         * outside the setter path.
         */
        private List<AwardRecord> data;

        /**
         * The getter name differs from the field it reads: it returns total_prepaid_amount as raw
         * text, or null if unset.
         */
        public String getAmount(){
            return total_prepaid_amount;
        }

        public void setData(List<AwardRecord> data) {
            this.data = data;
        }

        public List<AwardRecord> getData() {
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

        public class AwardRecord {

            private String money;
            private String recharge_succ_time;
            private String name;
            private String phone;
            private String campus_name;

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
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
