/*
 * Collects the fields of one conversation message (sender, target user or group, object name,
 * content, push content, push data and merchant id) through a fluent Builder. Every setter writes
 * straight into the single instance made in the Builder constructor and returns the builder, so
 * calls can be chained in any order. build() hands back that same instance. Fields that are never
 * set stay null, and nothing is checked.
 */
package com.solrolor.baonahao_school.ui.im.params;

import com.solrolor.baonahao_school.data.model.params.BaseParams;

public class ConversationMessageParams extends BaseParams {

    private String fromUserId;
    private String toUserId;
    private String toGroupId;
    private String objectName;
    private String toUserName;
    private String toUserAvatar;
    private String content;
    private String pushContent;
    /**
     * The only snake_case field here; merchantId() is the builder method that writes it.
     */
    private String merchant_id;
    private String pushData;

    public static class Builder {

        /**
         * One instance for the whole life of the builder, so a setter called after build() still
         * changes the object that was already returned.
         */
        private final ConversationMessageParams params;

        public Builder() {
            params = new ConversationMessageParams();
        }

        public Builder fromUserId(String fromUserId) {
            params.fromUserId = fromUserId;
            return this;
        }

        public Builder toUserId(String toUserId) {
            params.toUserId = toUserId;
            return this;
        }

        public Builder toGroupId(String toGroupId) {
            params.toGroupId = toGroupId;
            return this;
        }

        public Builder objectName(String objectName) {
            params.objectName = objectName;
            return this;
        }

        public Builder toUserName(String toUserName) {
            params.toUserName = toUserName;
            return this;
        }

        public Builder toUserAvatar(String toUserAvatar) {
            params.toUserAvatar = toUserAvatar;
            return this;
        }

        public Builder content(String content) {
            params.content = content;
            return this;
        }

        public Builder pushContent(String pushContent) {
            params.pushContent = pushContent;
            return this;
        }

        public Builder merchantId(String merchantId) {
            params.merchant_id = merchantId;
            return this;
        }

        public Builder pushData(String pushData) {
            params.pushData = pushData;
            return this;
        }

        /**
         * Returns the same object on every call rather than a copy, so two build() calls give the
         * same instance.
         */
        public ConversationMessageParams build() {
            return params;
        }
    }
}
