/*
 * Carries the user id, user name, avatar and merchant id for requesting a Rong token. The Builder
 * constructor reads the merchant id from UserSession, and the other three fields come from setters
 * on the one instance that build() returns.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

public class GetRongTokenParams extends BaseParams {

    public String user_id;
    public String user_name;
    public String user_avatar;
    public String merchant_id;



    public static class Builder{

        private final GetRongTokenParams params;


        public Builder() {
            params = new GetRongTokenParams();
            // Read when the builder is created, so the merchant id reflects the session at that
            // moment, not at build().
            params.merchant_id= UserSession.getMerchantId();
        }


        public Builder userId(String userId){
            params.user_id = userId;
            return this;
        }

        public Builder userName(String userName){
            params.user_name = userName;
            return this;
        }

        public Builder userAvatar(String userAvatar){
            params.user_avatar = userAvatar;
            return this;
        }

        /**
         * Returns the same instance every time; a setter called after build() still changes it.
         */
        public GetRongTokenParams build(){
            return params;
        }

    }
}
