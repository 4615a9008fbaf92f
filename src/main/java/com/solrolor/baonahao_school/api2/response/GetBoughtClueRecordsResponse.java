/*
 * Wraps a page of bought-clue records with a total amount string exposed through getAmount. The
 * result and record types are non-static inner classes, each tied to its enclosing instance.
 * BoughtClueRecord has only getters, so its five fields are filled by reflection or by code inside
 * this class.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

/**
 * 功能：获取购买线索记录
 */
public class GetBoughtClueRecordsResponse extends BaseResponse {

    public BoughtClueRecordsResult result;

    public void setResult(BoughtClueRecordsResult result) {
        this.result = result;
    }

    public BoughtClueRecordsResult getResult(){
        return result;
    }


    public class BoughtClueRecordsResult{

        private String total_prepaid_amount;
        private int total;
        private int total_page;
        private List<BoughtClueRecord> data;

        /**
         * Returns total_prepaid_amount as stored, as raw text or null; no number is computed here.
         */
        public String getAmount(){
            return total_prepaid_amount;
        }

        public void setData(List<BoughtClueRecord> data) {
            this.data = data;
        }

        public List<BoughtClueRecord> getData() {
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

        /**
         * Each record offers only getters. money and recharge_succ_time stay raw strings, so
         * parsing and formatting are left to the caller.
         */
        public class BoughtClueRecord {

            private String recharge_succ_time;
            private String campus_name;
            private String name;
            private String money;
            private String phone;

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
