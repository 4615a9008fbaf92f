/*
 * Holds one page of withdrawal records, together with the total and total_page counts and a
 * total_sum kept as text. Every field is private and exposed only through a getter, so nothing in
 * this code writes any of them. Both nested classes are inner rather than static, so each instance
 * is tied to an enclosing object.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class WithDrawRecordsResponse extends BaseResponse {

    public WithDrawRecordsResult getResult() {
        return result;
    }

    private WithDrawRecordsResult result;

    public class WithDrawRecordsResult{

        private int total;
        private int total_page;

        public String getTotal_sum() {
            return total_sum;
        }

        private String total_sum;
        private List<WithDrawRecord> data;

        public int getTotal() {
            return total;
        }

        public int getTotal_page() {
            return total_page;
        }

        public List<WithDrawRecord> getData() {
            return data;
        }


        public class WithDrawRecord{

            private String price;
            private String trade_no;
            private String withdraw_time;
            private String phone;

            public int getStatus() {
                return status;
            }

            public String getPhone() {
                return phone;
            }

            /**
             * Is read through getStatus and stays 0 until something assigns it, just as total and
             * total_page do.
             */
            private int status;

            public String getPrice() {
                return price;
            }

            public String getTrade_no() {
                return trade_no;
            }

            public String getWithdraw_time() {
                return withdraw_time;
            }

        }

    }
}
