/*
 * Holds a paged list of registration fee records: a static result with a count, a page count and a
 * list of RegistrationFee rows giving the id, merchant name, parent phone and accounted-for value.
 * The accessors only store and return references; nothing here derives total_page from total or
 * checks either against the list size.
 */
package com.solrolor.baonahao_school.api2.response;

import java.util.List;

public class GetHarvestRegistrationFeeResponse extends BaseResponse {

    public MyHarvestRegistrationFeeResult result;

    public void setResult(MyHarvestRegistrationFeeResult result) {
        this.result = result;
    }

    public MyHarvestRegistrationFeeResult getResult() {
        return result;
    }

    public static class MyHarvestRegistrationFeeResult {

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

        /**
         * RegistrationFee is an inner class and is a separate type from the same-named class in
         * GetRecommendRegistrationFeeResponse, which has no merchant_name. Imports must name the
         * outer class to tell the two apart.
         */
        public class RegistrationFee {

            private String id,
                    merchant_name,
                    parent_phone,
                    accounted_for;

            public String getId() {
                return id;
            }

            public String getMerchant_name() {
                return merchant_name;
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
