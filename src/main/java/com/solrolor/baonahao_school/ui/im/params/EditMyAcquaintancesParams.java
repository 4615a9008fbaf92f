/*
 * Collects the sender id, target id, a remark name and an is_delete string for creating, changing
 * or deleting a friend entry, plus a merchant id. All of them are set through a fluent Builder on
 * one instance, and build() returns that instance. Nothing is read from the session here, so the
 * merchant id stays null unless merchantId() is called.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 创建/修改/删除好友
 */
public class EditMyAcquaintancesParams extends BaseParams{

    public String fromUserId;
    public String toUserId;
    public String toUserRemarkName;
    public String is_delete;
    /**
     * Private, unlike the other fields, so merchantId() is the only way to set it from outside the
     * class.
     */
    private String merchant_id;


    public static class Builder{

        private final EditMyAcquaintancesParams params;

        public Builder() {
            params = new EditMyAcquaintancesParams();
        }

        public Builder fromUserId(String fromUserId){
            params.fromUserId = fromUserId;
            return this;
        }

        public Builder toUserId(String toUserId){
            params.toUserId = toUserId;
            return this;
        }

        public Builder toUserRemarkName(String toUserRemarkName){
            params.toUserRemarkName = toUserRemarkName;
            return this;
        }

        /**
         * The is_delete value is stored as the string given, with no check on its content.
         */
        public Builder is_delete(String is_delete){
            params.is_delete = is_delete;
            return this;
        }

        public Builder merchantId(String merchantId){
            params.merchant_id = merchantId;
            return this;
        }

        /**
         * Returns the builder's single instance, not a copy.
         */
        public EditMyAcquaintancesParams build(){
            return params;
        }
    }

}
