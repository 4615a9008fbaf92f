/*
 * Holds one page of award records: a total prepaid amount, a record count, a page count and the
 * records. Each record exposes name, phone, money, success time and campus name through getters
 * only, and the page type adds setters just for the list and the two counts.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetAwardRecordsResponse extends BaseResponse {
    public AwardRecordsResult result;

    public void setResult(AwardRecordsResult result) {
        this.result = result;
    }

    public AwardRecordsResult getResult() {
        return result;
    }

    /**
     * Inner rather than static, so creating one with new needs an enclosing
     * GetAwardRecordsResponse instance.
     */
    public class AwardRecordsResult {

        private String total_prepaid_amount;

        /**
         * Returns the prepaid total for the whole result, not a sum of the listed records' money.
         */
        public String getAmount(){return total_prepaid_amount;}

        private List<AwardRecord> data;

        public List<AwardRecord> getData() {
            return data;
        }

        public void setData(List<AwardRecord> data) {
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
         * Getters only; its private fields can be written only from within the enclosing classes
         * or by reflection.
         */
        public class AwardRecord{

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

            public String getCampus_name(){return campus_name;}

            private String name;
            private String phone;
            private String money;
            private String recharge_succ_time;
            private String campus_name;
        }
    }
}
