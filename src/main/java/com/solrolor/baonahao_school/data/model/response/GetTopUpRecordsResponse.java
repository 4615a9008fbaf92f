/*
 * Holds one page of top-up records. result wraps the record list, the record count, the page count
 * and a prepaid total kept as a String. Each TopUpRecord exposes serial number, money, recharge
 * time and an int status through getters only.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetTopUpRecordsResponse extends BaseResponse {

    public TopUpRecordsResult result;

    public void setResult(TopUpRecordsResult result) {
        this.result = result;
    }

    public TopUpRecordsResult getResult() {
        return result;
    }

    public static class TopUpRecordsResult {

        private List<TopUpRecord> data;
        private int total;
        private int total_page;
        /**
         * Has a getter but no setter, so outside code can only read it.
         */
        private String total_prepaid_amount;

        public List<TopUpRecord> getData() {
            return data;
        }

        public void setData(List<TopUpRecord> data) {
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

        public String getTotal_prepaid_amount() {
            return total_prepaid_amount;
        }


        /**
         * Read-only record: every field is private with a getter and no setter. money and
         * recharge_time stay Strings, so callers parse them before doing arithmetic or date work.
         */
        public static class TopUpRecord {
            private String serial_number;
            private String money;
            private String recharge_time;
            private int status;

            public String getSerial_number() {
                return serial_number;
            }

            public int getStatus() {
                return status;
            }

            public String getRecharge_time() {
                return recharge_time;
            }

            public String getMoney() {
                return money;
            }
        }
    }
}
