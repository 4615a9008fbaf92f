/*
 * Holds a paged list of admissions clues: the outer response keeps one
 * MyHarvestAdmissionsCluesResult with a count, a page count and a list of AdmissionsClue rows. The
 * result class and its row class are inner, not static, so each instance is bound to an enclosing
 * instance and can only be created through one.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetHarvestAdmissionsCluesResponse extends BaseResponse {

    public MyHarvestAdmissionsCluesResult result;

    public void setResult(MyHarvestAdmissionsCluesResult result) {
        this.result = result;
    }

    public MyHarvestAdmissionsCluesResult getResult() {
        return result;
    }

    public class MyHarvestAdmissionsCluesResult {

        private int total;
        private int total_page;

        private List<AdmissionsClue> data;

        public List<AdmissionsClue> getData() {
            return data;
        }

        public void setData(List<AdmissionsClue> data) {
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

        public class AdmissionsClue {

            /**
             * Row fields have getters but no setters. money stays a String, so summing amounts
             * means parsing each one, and purchase_status reads as 0 when it was never set.
             */
            private String id,
                    money,
                    parent_phone,
                    campus_name;
            private int purchase_status;

            public String getId() {
                return id;
            }

            public String getParent_phone() {
                return parent_phone;
            }

            public int getPurchase_status() {
                return purchase_status;
            }

            public String getMoney() {
                return money;
            }

            public String getCampus_name() {
                return campus_name;
            }
        }
    }
}
