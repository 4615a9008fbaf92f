/*
 * Carries the group id, a user info string, the merchant id and the creator id for joining a
 * group. All four private fields are set only through the Builder's setters on a single instance,
 * and nothing is read from UserSession, so any field not set stays null.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.data.model.params.BaseParams;

public class JoinGroupParams extends BaseParams {

    private String group_id;
    private String user_info;
    private String merchant_id;
    private String creator_id;

    public static class Builder{

        /**
         * One instance shared by every setter and by build(), so later setter calls change an
         * object already returned.
         */
        private final JoinGroupParams params;

        public Builder() {
            params = new JoinGroupParams();
        }

        public Builder groupId(String groupId){
            params.group_id = groupId;
            return this;
        }

        public Builder userInfo(String userInfo){
            params.user_info = userInfo;
            return this;
        }

        public Builder merchantId(String merchantId){
            params.merchant_id = merchantId;
            return this;
        }

        public Builder creatorId(String creatorId){
            params.creator_id = creatorId;
            return this;
        }
        /**
         * Returns the builder's instance as-is, with no check that any field was set.
         */
        public JoinGroupParams build(){
            return params;
        }
    }
}
