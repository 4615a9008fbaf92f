/*
 * Holds the creator's id, name, type and avatar, the group name and type, a user info string and
 * the merchant id for creating a group chat. A Builder fills these public fields on one instance
 * that build() returns as-is. Fields that are never set stay null.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 新建群聊参数
 */
public class CreateGroupParams extends BaseParams {

    public String user_id;
    public String user_name;
    public String user_type;
    public String user_avatar;
    public String group_name;
    public String type;
    public String user_info;
    public String merchant_id;
    /**
     * No builder method writes goods_id, so it stays null on a built instance unless the public
     * field is assigned directly.
     */
    public String goods_id;

    public static class Builder {
        /**
         * Shared by every setter and returned by build(), so setter calls after build() change the
         * instance already handed out.
         */
        private final CreateGroupParams params;

        public Builder() {
            params = new CreateGroupParams();
        }

        public Builder userId(String userId) {
            params.user_id = userId;
            return this;
        }

        public Builder userName(String userName) {
            params.user_name = userName;
            return this;
        }

        public Builder userType(String userType) {
            params.user_type = userType;
            return this;
        }

        public Builder userAvatar(String userAvatar) {
            params.user_avatar = userAvatar;
            return this;
        }

        public Builder type(String type) {
            params.type = type;
            return this;
        }

        public Builder groupName(String groupName) {
            params.group_name = groupName;
            return this;
        }

        public Builder userInfo(String userInfo) {
            params.user_info = userInfo;
            return this;
        }

        public Builder merchantId(String merchantId) {
            params.merchant_id = merchantId;
            return this;
        }


        /**
         * No validation: an empty builder yields an instance with all fields null.
         */
        public CreateGroupParams build() {
            return params;
        }
    }

}
