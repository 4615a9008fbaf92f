/*
 * Models a paged list of registration-fee records: a static result holds total, total_page and the
 * list, and each record carries an id, a merchant name, a parent phone and accounted_for. Only the
 * result's counts and list can be replaced by callers; record fields are getter-only.
 */
package com.solrolor.baonahao_school.data.model.response;

import java.util.List;

public class GetHarvestRegistrationFeeResponse extends BaseResponse {

    public MyHarvestRegistrationFeeResult result;

    public void setResult(MyHarvestRegistrationFeeResult result) {
        this.result = result;
    }

    public MyHarvestRegistrationFeeResult getResult() {
        return result;
    }

    /**
     * Static, so a result can be built on its own and then attached with setResult.
     */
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
         * Inner class of the static result, so creating one with new needs a result instance;
         * accounted_for is text, not a number.
         */
        public class RegistrationFee {
            private String accounted_for;
            private String id;
            private String merchant_name;
            private String parent_phone;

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
