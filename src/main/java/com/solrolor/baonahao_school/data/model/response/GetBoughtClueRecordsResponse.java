/*
 * Holds one page of bought-clue records: a total prepaid amount, a record count, a page count and
 * the records. Each record exposes name, phone, money, success time and campus name through
 * getters only, while the page type offers setters just for the list and the two counts.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetBoughtClueRecordsResponse extends BaseResponse {
    public BoughtClueRecordsResult result;

    public void setResult(BoughtClueRecordsResult result) {
        this.result = result;
    }

    public BoughtClueRecordsResult getResult() {
        return result;
    }

    /**
     * Non-static inner class, so it cannot be created with new without an enclosing
     * GetBoughtClueRecordsResponse instance.
     */
    public class BoughtClueRecordsResult {

        private String total_prepaid_amount;

        /**
         * Returns the page-level prepaid total, not a value derived from the records.
         */
        public String getAmount() {
            return total_prepaid_amount;
        }

        private List<BoughtClueRecord> data;

        public List<BoughtClueRecord> getData() {
            return data;
        }

        public void setData(List<BoughtClueRecord> data) {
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

        private int total;
        private int total_page;


        /**
         * Also an inner class with getters only; its fields can be written only from within the
         * enclosing classes or by reflection.
         */
        public class BoughtClueRecord {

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

            private String name;
            private String phone;
            private String money;
            private String recharge_succ_time;
            private String campus_name;
        }
    }
}
