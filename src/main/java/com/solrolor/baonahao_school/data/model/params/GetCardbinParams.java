/*
 * Carries one bank_account_no string in a GetCardbinParams; getData stores it unchanged, without
 * trimming or validation, and build returns that instance.
 */
package com.solrolor.baonahao_school.data.model.params;

public class GetCardbinParams extends BaseParams {

    public String bank_account_no;

    public static class Builder {

        GetCardbinParams params;

        public Builder() {
            params = new GetCardbinParams();
        }

        public Builder getData(String bank_account_no) {
            params.bank_account_no = bank_account_no;
            return this;
        }


        public GetCardbinParams build() {
            return params;
        }
    }
}
