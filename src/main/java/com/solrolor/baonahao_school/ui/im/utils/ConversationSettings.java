/*
 * Static wrappers that ask RongIM to change one conversation's notification status or pin state.
 * The conversation is identified by its type and target id.
 */
package com.solrolor.baonahao_school.ui.im.utils;

import android.content.Context;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/**
 * The do-not-disturb and pin settings of a conversation, kept by RongIM.
 */
public class ConversationSettings {

    public static void setDoNotDisturb(Context context, Conversation.ConversationType type, String targetId, boolean doNotDisturb) {
        // true maps to DO_NOT_DISTURB and false to NOTIFY. The call returns before RongIM answers,
        // and both callback bodies are empty, so the caller learns nothing of the outcome.
        RongIM.getInstance().setConversationNotificationStatus(type, targetId,
                doNotDisturb ? Conversation.ConversationNotificationStatus.DO_NOT_DISTURB : Conversation.ConversationNotificationStatus.NOTIFY,
                new RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus>() {
                    @Override
                    public void onSuccess(Conversation.ConversationNotificationStatus status) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }

    public static void setTop(Context context, Conversation.ConversationType type, String targetId, boolean top) {
        // Pins the conversation when top is true and unpins it when false. As above, the result is
        // not passed back.
        RongIM.getInstance().setConversationToTop(type, targetId, top, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
