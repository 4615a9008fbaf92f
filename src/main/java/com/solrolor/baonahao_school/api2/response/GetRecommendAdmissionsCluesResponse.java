/*
 * Holds a paged list of admissions clues from recommendations, each with an id, money, parent
 * phone and purchase status; the shape matches the harvest clue list without campus_name. The
 * result and row classes are inner, so each row is tied to an enclosing result instance.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetRecommendAdmissionsCluesResponse extends BaseResponse {

    public MyRecommendAdmissionsCluesResult result;

    public void setResult(MyRecommendAdmissionsCluesResult result) {
        this.result = result;
    }

    public MyRecommendAdmissionsCluesResult getResult() {
        return result;
    }

    public class MyRecommendAdmissionsCluesResult {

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

            private String id,
                    money,
                    parent_phone;//家长电话
            /**
             * purchase_status is an int, so an unset value reads as 0 and looks the same as a clue
             * not yet bought. money stays a String and must be parsed before use.
             */
            private int purchase_status;//1已经购买 0未购买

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
