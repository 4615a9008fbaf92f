/*
 * Holds one page of withdrawal records with a summed total kept as a string, the record count, the
 * page count and the list of WithDrawRecord entries. Each record has a price, trade number, time,
 * int status and phone, all exposed only through getters.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class WithDrawRecordsResponse extends BaseResponse{

    private WithDrawRecordsResult result;
    public WithDrawRecordsResult getResult() {
        return result;
    }

    public class WithDrawRecordsResult {
        public String getTotal_sum() {
            return total_sum;
        }

        /**
         * The sum is a string, not a number, so it is shown or parsed as received and never
         * computed here.
         */
        private String total_sum;

        public int getTotal() {
            return total;
        }

        private int total;

        public int getTotal_page() {
            return total_page;
        }

        private int total_page;

        public List<WithDrawRecord> getData() {
            return data;
        }

        private List<WithDrawRecord> data;

        public class WithDrawRecord {
            public String getPrice() {
                return price;
            }

            private String price;

            public String getTrade_no() {
                return trade_no;
            }

            private String trade_no;

            public String getWithdraw_time() {
                return withdraw_time;
            }

            private String withdraw_time;

            public int getStatus() {
                return status;
            }

            /**
             * As an int, an unset status reads as 0, the same as a status of 0.
             */
            private int status;

            public String getPhone() {
                return phone;
            }

            private String phone;
        }
    }
}
