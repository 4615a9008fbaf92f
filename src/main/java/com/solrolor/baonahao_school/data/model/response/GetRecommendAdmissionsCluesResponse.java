/*
 * Holds one page of admissions clues, each with an id, a parent phone, a purchase status and
 * money. The page wrapper and the clue class are inner rather than static, so a wrapper belongs to
 * a response instance and a clue belongs to a wrapper. The clue fields are private with getters
 * only.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetRecommendAdmissionsCluesResponse extends BaseResponse {
    public MyRecommendAdmissionsCluesResult result;

    public void setResult(MyRecommendAdmissionsCluesResult result){
        this.result=result;
    }
    public MyRecommendAdmissionsCluesResult getResult(){
        return this.result;
    }

    /**
     * Not static, so constructing one needs an enclosing response instance; the registration fee
     * response declares its wrapper static.
     */
    public class MyRecommendAdmissionsCluesResult {
        private List<AdmissionsClue> data;
        private int total;
        private int total_page;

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

        public class AdmissionsClue{
            private String id;
            private String parent_phone;
            /**
             * purchase_status is the only numeric field on a clue. Being a primitive int, it stays
             * 0 unless set and is never null.
             */
            private int purchase_status;
            private String money;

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
        }
    }
}
