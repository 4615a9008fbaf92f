/*
 * Carries the user id, group id, a separate id field and the merchant id for leaving a group. The
 * Builder constructor reads the merchant id from UserSession, and the other three fields come from
 * setters on the one instance that build() returns.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

public class QuitGroupParams extends BaseParams {

    public String user_id;
    public String group_id;
    public String merchant_id;
    public String id;

    public static class Builder{

        private final QuitGroupParams params;

        public Builder() {
            params = new QuitGroupParams();
            params.merchant_id= UserSession.getMerchantId();
        }

        public Builder userId(String userId){
            params.user_id = userId;
            return this;
        }

        public Builder groupId(String groupId){
            params.group_id = groupId;
            return this;
        }


        /**
         * id is stored in a field of its own, independent of user_id and group_id.
         */
        public Builder id(String id){
            params.id = id;
            return this;
        }

        public QuitGroupParams build(){
            return params;
        }

    }

}
