/*
 * Holds a group id and merchant id for listing group members. The Builder constructor fills the
 * merchant id from UserSession, and groupId() sets the group.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 群成员列表参数
 */
public class QueryGroupUserParams extends BaseParams{

    public String group_id;
    public String merchant_id;

    public static class Builder{
        private final QueryGroupUserParams params;

        public Builder() {
            params = new QueryGroupUserParams();
            // Taken when the builder is created, so the merchant id in the result is the session
            // value at that time.
            params.merchant_id= UserSession.getMerchantId();
        }

        public Builder groupId(String groupId){
            params.group_id = groupId;
            return this;
        }

        public QueryGroupUserParams build(){
            return params;
        }

    }
}
