/*
 * Holds a user id and merchant id for fetching group lists, filled through a Builder on one
 * instance that build() returns.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

public class GroupListParams extends BaseParams {

    public String user_id;
    public String merchant_id;

    public static class Builder{

        private final GroupListParams params;

        public Builder() {
            params = new GroupListParams();
        }

        public Builder userId(String userId){
            params.user_id = userId;
            // merchant_id is set only inside userId(), so a builder that never calls userId()
            // yields an instance with both fields null.
            params.merchant_id= UserSession.getMerchantId();
            return this;
        }

        public GroupListParams build(){

            return params;
        }
    }
}
