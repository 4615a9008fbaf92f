/*
 * Holds the user, group and merchant ids for dissolving a group chat. The Builder constructor
 * fills the merchant id from UserSession, and the user and group ids come from the two setters.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.BaseParams;

/**
 * 解散群聊参数
 */
public class DissolveGroupParams extends BaseParams {

    public String user_id;
    public String group_id;
    public String merchant_id;

    public static class Builder {
        private final DissolveGroupParams params;

        public Builder() {
            params = new DissolveGroupParams();
            // The merchant id is read once, when the builder is created, so a session change after
            // that point does not reach this instance.
            params.merchant_id= UserSession.getMerchantId();
        }

        public Builder userId(String userId) {
            params.user_id = userId;
            return this;
        }

        public Builder groupId(String groupId) {
            params.group_id = groupId;
            return this;
        }

        public DissolveGroupParams build() {
            return params;
        }
    }

}
