/*
 * Holds a paged list of top-up records with a total prepaid amount. A static result keeps the
 * count, page count, amount and a list of TopUpRecord rows, each with a serial number, recharge
 * time, money and status. TopUpRecord is static, so rows can be created without an enclosing
 * result.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetTopUpRecordsResponse extends BaseResponse {

    public TopUpRecordsResult result;

    public TopUpRecordsResult getResult() {
        return result;
    }

    public void setResult(TopUpRecordsResult result) {
        this.result = result;
    }

    public static class TopUpRecordsResult {

        private int total;
        private int total_page;
        private String total_prepaid_amount;

        private List<TopUpRecord> data;

        public List<TopUpRecord> getData() {
            return data;
        }

        public void setData(List<TopUpRecord> data) {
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

        /**
         * 预存总金额
         */
        public String getTotal_prepaid_amount() {
            return total_prepaid_amount;
        }

        public static class TopUpRecord {

            private String serial_number,
                    recharge_time,
                    money;
            /**
             * status is an int that defaults to 0 when unset, which is outside the four listed
             * codes, so display code should treat any unlisted value as unknown rather than map it
             * to the nearest code.
             */
            private int status;//1未报名成功 2报名成功 4超出时限 5退款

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
