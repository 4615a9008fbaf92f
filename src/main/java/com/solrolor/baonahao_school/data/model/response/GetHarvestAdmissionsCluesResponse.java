/*
 * Models a paged list of admissions clues: the response holds one result, and the result holds the
 * paging counts and the list of clues. Each clue carries a campus name, an id, an amount, a parent
 * phone and a purchase status code. The result can be read or replaced through its accessor pair,
 * and the counts and list have setters, but clue fields can only be read from outside this file.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHarvestAdmissionsCluesResponse extends BaseResponse {

    public MyHarvestAdmissionsCluesResult result;

    public void setResult(MyHarvestAdmissionsCluesResult result) {
        this.result = result;
    }

    public MyHarvestAdmissionsCluesResult getResult() {
        return result;
    }

    /**
     * Declared as an inner class, so creating one with new needs an enclosing response; absent
     * counts read as 0 and an absent list as null.
     */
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
         * There are no setters, so outside this file a clue can only be read; money stays text and
         * needs parsing before any arithmetic.
         */
        public class AdmissionsClue {
            private String campus_name;
            private String id;
            private String money;
            private String parent_phone;
            /**
             * A plain int code that reads 0 when its key is absent, so 0 cannot be told apart from
             * a missing value.
             */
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
