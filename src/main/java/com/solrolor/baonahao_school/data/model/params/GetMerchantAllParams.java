/*
 * Holds one member id for listing every merchant under the same account. setMemberId fills the
 * private field from the nested Builder, and build returns that instance.
 */
package com.solrolor.baonahao_school.data.model.params;

/**
 * 同一个账号下的所有机构
 */

public class GetMerchantAllParams extends BaseParams {

    private String member_id;

    public static class Builder {
        GetMerchantAllParams params;

        public Builder() {
            params = new GetMerchantAllParams();
        }

        public Builder setMemberId(String member_id) {
            params.member_id = member_id;
            return this;
        }

        public GetMerchantAllParams build() {
            return params;
        }
    }
}
