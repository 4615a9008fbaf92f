/*
 * Carries the user id, group id and new group name for editing group info, plus a merchant id. The
 * Builder constructor takes the merchant id from UserSession, and the three setters fill the
 * private fields on the single instance that build() returns.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 编辑群组信信息参数
 */
public class EditGroupInfoParams extends BaseParams{

    private String user_id;
    private String group_id;
    /**
     * Public, unlike its private neighbours; no builder method sets it, so only the session value
     * read in the constructor or a direct assignment reaches it.
     */
    public String merchant_id;
    private String group_name;
    public static class Builder{

        private final EditGroupInfoParams params;


        public Builder() {
            params = new EditGroupInfoParams();
            // Reading the session at construction fixes the merchant id before any setter runs.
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

        public Builder groupName(String groupName){
            params.group_name = groupName;
            return this;
        }

        public EditGroupInfoParams build(){
            return params;
        }

    }

}
