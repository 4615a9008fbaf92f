/*
 * Holds a clue id and the current merchant id for the subordinate-contact detail request, filled
 * by Builder.getData and returned unchanged by build.
 */
package com.solrolor.baonahao_school.data.model.params;

import com.solrolor.baonahao_school.UserSession;

/**
 * 获取下级联系人详情
 */

public class GetContactInfoParams extends BaseParams {

    public String merchant_id;
    public String clue_id;

    public static class Builder {
        GetContactInfoParams params;

        public Builder() {
            params = new GetContactInfoParams();
        }

        /**
         * Stores clue_id, reads merchant_id from UserSession at call time, and returns the builder
         * so build() can follow in the same chain.
         */
        public Builder getData(String clue_id) {
            params.clue_id = clue_id;
            params.merchant_id = UserSession.getMerchantId();
            return this;
        }

        public GetContactInfoParams build() {
            return params;
        }
    }
}
