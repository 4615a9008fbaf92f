/*
 * Holds a paged list of registration fees from recommendations: a static result with a count, a
 * page count and RegistrationFee rows carrying only the id, parent phone and accounted-for value.
 * The rows are an inner class with getters only, so a row can only be created through an enclosing
 * result.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetRecommendRegistrationFeeResponse extends BaseResponse {

    public MyRecommendRegistrationFeeResult result;

    public void setResult(MyRecommendRegistrationFeeResult result) {
        this.result = result;
    }

    public MyRecommendRegistrationFeeResult getResult() {
        return result;
    }

    public static class MyRecommendRegistrationFeeResult {

        private int total;
        private int total_page;

        private List<RegistrationFee> data;

        public List<RegistrationFee> getData() {
            return data;
        }

        public void setData(List<RegistrationFee> data) {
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

        public class RegistrationFee {

            /**
             * accounted_for is a String returned unparsed; convert it before comparing or summing,
             * and expect null when the field was never set.
             */
            private String id,
                    parent_phone,
                    accounted_for;

            public String getId() {
                return id;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public String getAccounted_for() {
                return accounted_for;
            }
        }
    }
}
