/*
 * Sends chat messages along two paths: the local RongIM store, which the chat screen shows, and
 * the app's own server through ApiRequests. For any recipient other than the signed-in member,
 * each send first inserts an outgoing message with SENDING status. It then posts a JSON payload
 * through sendToServer or sendToGroupServer with the inserted message's id, and updateSentStatus
 * finally writes SENT or FAILED locally and tells the MessageStatusView. A private message to
 * oneself skips the local insert, passes -1 as the id and gets no status update. currentUserDetail
 * supplies the sender identity embedded in text payloads.
 */
package com.solrolor.baonahao_school.ui.im.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.im.entity.ContactMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.CourseMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.StudentMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.TextMessageWithUser;
import com.solrolor.baonahao_school.ui.im.entity.UserDetail;
import com.solrolor.baonahao_school.ui.im.message.ContactMessage;
import com.solrolor.baonahao_school.ui.im.message.CourseMessage;
import com.solrolor.baonahao_school.ui.im.message.StudentDetailMessage;
import com.solrolor.baonahao_school.ui.im.params.ConversationMessageParams;
import com.solrolor.baonahao_school.ui.im.response.SendMessageResponse;
import com.solrolor.baonahao_school.ui.im.selection.SelectionCache;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;
import com.solrolor.baonahao_school.ui.im.view.MessageStatusView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.ToastUtils;

import io.reactivex.disposables.Disposable;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

/**
 * 发送消息到服务器
 */
public class MessagePresenter extends BasePresenterDecorator<MessageStatusView> {
    /**
     * 发送文本消息
     */
    public void sendTextMessage(final String fromUserId, final String toUserId, final String objectName, String content, Friend sendFriend, TextMessage textMessage) {
        // Two forms are built. messageContent is the JSON of the text plus sender detail that goes
        // to the server; textMessageImpl is the RongIM message stored locally.
        String messageContent;
        final TextMessage textMessageImpl;
        if (textMessage == null) {
            TextMessageWithUser textMessageWithUser = new TextMessageWithUser(content, currentUserDetail());
            // Gson serializes the TextMessageWithUser object directly, so its field names become
            // the JSON keys the server receives.
            messageContent = new Gson().toJson(textMessageWithUser);
            textMessageImpl = new TextMessage(content);
        } else {
            // When a TextMessage is supplied, its own content is used for both forms and the
            // content argument is ignored. For example, content "a" with a TextMessage holding "b"
            // sends "b".
            TextMessageWithUser textMessageWithUser = new TextMessageWithUser(textMessage.getContent(), currentUserDetail());
            messageContent = new Gson().toJson(textMessageWithUser);
            textMessageImpl = textMessage;
        }
        // ImUserUtils.buildAvatarUrl turns the recipient's avatar into a full URL. The raw Friend
        // name is used here, unlike the contact, course and student senders, which use
        // getDisplayName. sendFriend is dereferenced, so it must not be null.
        final ConversationMessageParams conversationMessageParams = new ConversationMessageParams.Builder()
                .fromUserId(fromUserId).toUserId(toUserId).objectName(objectName).merchantId(UserSession.getMerchantId()).
                        toUserAvatar(ImUserUtils.buildAvatarUrl(sendFriend.getPortraitUri())).toUserName(sendFriend.getName()).content(messageContent).build();
        // TextUtils.equals also treats two nulls as equal, so a null member id and a null toUserId
        // count as sending to oneself.
        final boolean sendToSelf = TextUtils.equals(UserSession.getMemberId(), toUserId);
        if (sendToSelf) {
            // No local message exists on this path, so -1 is passed as the id. sendToServer skips
            // every status update when sendToSelf is true, so -1 never reaches RongIM.
            sendToServer(conversationMessageParams, -1, sendToSelf);
        } else {
            // Inserting before the server call shows the message as SENDING right away. It also
            // yields the message id that is later marked SENT or FAILED.
            RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, toUserId, Message.SentStatus.SENDING,
                    textMessageImpl, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            onMessageInserted(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // If the local insert fails, the server is never called; only the
                            // error text is shown.
                            ToastUtils.showToast(errorCode.getMessage());
                        }

                        private void onMessageInserted(final Message message) {
                            // UId and status are set on the returned Message object before its id
                            // is forwarded.
                            message.setUId(fromUserId);
                            message.setSentStatus(Message.SentStatus.SENDING);
                            // The local message id, not a server id, goes to sendToServer, so the
                            // later status update targets this same stored message.
                            sendToServer(conversationMessageParams, message.getMessageId(), sendToSelf);
                        }
                    });
        }
    }

    /**
     * 发送名片消息
     */
    public void sendContactMessage(final String fromUserId, final String toUserId, final String objectName, ContactMessageWithUser contactMessageWithUser, Friend sendFriend) {
        // The whole ContactMessageWithUser goes to the server as JSON, while the ContactMessage
        // below copies its fields for the local store.
        final String messageContent = new Gson().toJson(contactMessageWithUser);
        final ConversationMessageParams conversationMessageParams = new ConversationMessageParams.Builder()
                .fromUserId(fromUserId).toUserId(toUserId).objectName(objectName).merchantId(UserSession.getMerchantId()).
                        toUserAvatar(ImUserUtils.buildAvatarUrl(sendFriend.getPortraitUri())).toUserName(ImUserUtils.getDisplayName(sendFriend.getName(), sendFriend.getPhone(),sendFriend.getUserType())).content(messageContent).build();
        final ContactMessage contactMessage = new ContactMessage(
                contactMessageWithUser.getUserId(),
                contactMessageWithUser.getName(),
                contactMessageWithUser.getPortraitUri(),
                contactMessageWithUser.getSendUserId(),
                contactMessageWithUser.getSendUserName(),
                contactMessageWithUser.getMerchantId(),
                contactMessageWithUser.getExtra());
        final boolean sendToSelf = TextUtils.equals(UserSession.getMemberId(), toUserId);
        if (sendToSelf) {
            sendToServer(conversationMessageParams, -1, sendToSelf);
        } else {
            // This branch runs only when sendToSelf is false, so the ternary always yields SENDING
            // here.
            RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, toUserId, sendToSelf ? Message.SentStatus.SENT : Message.SentStatus.SENDING,
                    contactMessage, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            onMessageInserted(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }

                        private void onMessageInserted(final Message message) {
                            message.setUId(fromUserId);
                            message.setSentStatus(sendToSelf ? Message.SentStatus.SENT : Message.SentStatus.SENDING);
                            // The cached selection is cleared only after a successful insert; if
                            // insertion fails, SelectionCache.currentFriend keeps its value.
                            SelectionCache.currentFriend = null;
                            // Inside this branch the check always passes, so the server call
                            // always follows the insert.
                            if (!sendToSelf) {
                                sendToServer(conversationMessageParams, message.getMessageId(), sendToSelf);
                            }
                        }
                    });
        }
    }

    /**
     * 发送课程消息
     */
    public void sendCourseMessage(final String fromUserId,final String toUserId,final String objectName, CourseMessageWithUser courseMessageWithUser, Friend sendFriend) {
        final String messageContent = new Gson().toJson(courseMessageWithUser);
        // Course messages build their parameters like contact messages, taking the display name
        // from ImUserUtils.getDisplayName with name, phone and user type.
        final ConversationMessageParams conversationMessageParams = new ConversationMessageParams.Builder()
                .fromUserId(fromUserId).toUserId(toUserId).objectName(objectName).merchantId(UserSession.getMerchantId()).
                        toUserAvatar(ImUserUtils.buildAvatarUrl(sendFriend.getPortraitUri())).toUserName(ImUserUtils.getDisplayName(sendFriend.getName(), sendFriend.getPhone(),sendFriend.getUserType())).content(messageContent).build();
        final CourseMessage courseMessage = new CourseMessage(
                courseMessageWithUser.getCourseId(),
                courseMessageWithUser.getCourseName(),
                courseMessageWithUser.getCourseImg(),
                courseMessageWithUser.getTitle(),
                courseMessageWithUser.getSendUserId(),
                courseMessageWithUser.getSendUserName(),
                courseMessageWithUser.getExtra());
        final boolean sendToSelf = TextUtils.equals(UserSession.getMemberId(), toUserId);
        if (sendToSelf) {
            sendToServer(conversationMessageParams, -1, sendToSelf);
        } else {
            // Course sends insert with SENDING and forward the new id to sendToServer, the same
            // order as text messages.
            RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, toUserId, Message.SentStatus.SENDING,
                    courseMessage, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            onMessageInserted(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }

                        // Unlike the contact and student senders, this path clears nothing in
                        // SelectionCache.
                        private void onMessageInserted(final Message message) {
                            message.setUId(fromUserId);
                            message.setSentStatus(Message.SentStatus.SENDING);
                            if (!sendToSelf) {
                                sendToServer(conversationMessageParams, message.getMessageId(), sendToSelf);
                            }
                        }
                    });
        }
    }


    /**
     * 发送学员消息
     */
    public void sendStudentMessage(final String fromUserId,final String toUserId,final String objectName, StudentMessageWithUser studentMessageWithUser, Friend sendFriend) {
        final String messageContent = new Gson().toJson(studentMessageWithUser);
        final ConversationMessageParams conversationMessageParams = new ConversationMessageParams.Builder()
                .fromUserId(fromUserId).toUserId(toUserId).objectName(objectName).merchantId(UserSession.getMerchantId()).
                        toUserAvatar(ImUserUtils.buildAvatarUrl(sendFriend.getPortraitUri())).toUserName(ImUserUtils.getDisplayName(sendFriend.getName(), sendFriend.getPhone(),sendFriend.getUserType())).content(messageContent).build();
        // The local StudentDetailMessage copies the id, name, image, title, sender, merchant and
        // extra fields from the same object serialized above.
        final StudentDetailMessage studentDetailMessage = new StudentDetailMessage(
                studentMessageWithUser.getStudentId(),
                studentMessageWithUser.getStudentName(),
                studentMessageWithUser.getStudentImg(),
                studentMessageWithUser.getTitle(),
                studentMessageWithUser.getSendUserId(),
                studentMessageWithUser.getSendUserName(),
                studentMessageWithUser.getMerchantId(),
                studentMessageWithUser.getExtra());
        final boolean sendToSelf = TextUtils.equals(UserSession.getMemberId(), toUserId);
        if (sendToSelf) {
            sendToServer(conversationMessageParams, -1, sendToSelf);
        } else {
            // Student sends follow the same insert-then-send order.
            RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.PRIVATE, toUserId, Message.SentStatus.SENDING,
                    studentDetailMessage, new RongIMClient.ResultCallback<Message>() {
                        @Override
                        public void onSuccess(Message message) {
                            onMessageInserted(message);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                        }

                        private void onMessageInserted(final Message message) {
                            message.setUId(fromUserId);
                            message.setSentStatus(Message.SentStatus.SENDING);
                            // For student messages SelectionCache.callback is cleared, not
                            // currentFriend, and again only after a successful insert.
                            SelectionCache.callback = null;
                            if (!sendToSelf) {
                                sendToServer(conversationMessageParams, message.getMessageId(), sendToSelf);
                            }
                        }
                    });
        }
    }

    /**
     * 发送到自己的服务器
     */
    private void sendToServer(ConversationMessageParams conversationMessageParams, final int messageId, final boolean sendToSelf){
        // Every outcome of the server call maps to a status: a result code of "200" gives SENT,
        // while any other code, a failure or an error gives FAILED. All of these are skipped when
        // sendToSelf is true.
        ApiRequests.sendMessage(conversationMessageParams).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel model) {
                onSendMessageResponse((SendMessageResponse) model);
            }

            @Override
            public void onFailure(String code, String msg, String url, String methodKey) {
                // Transport failures mark FAILED only when a real local message exists; a
                // self-send has none to update.
                if (!sendToSelf) {
                    updateSentStatus(Message.SentStatus.FAILED, messageId);
                }
            }

            @Override
            public void onError(Exception e) {
                if (!sendToSelf) {
                    updateSentStatus(Message.SentStatus.FAILED, messageId);
                }
            }

            @Override
            public void onStart() {
                super.onStart();
            }

            private void onSendMessageResponse(SendMessageResponse response) {
                if (!sendToSelf) {
                    // The code is read from response.result, so the result must be present. For
                    // example, code "500" marks the message FAILED.
                    if ("200".equals(response.result.code)) {
                        updateSentStatus(Message.SentStatus.SENT, messageId);
                        return;
                    }
                    updateSentStatus(Message.SentStatus.FAILED, messageId);
                }
            }
        });
    }

    /**
     * 发送群文本消息
     */
    public void sendGroupTextMessage(final String fromUserId, final String toGroupId, final String groupObjectNameMessage, String textMessageContent, TextMessage textMessage) {
        // Builds the same two forms as sendTextMessage; a supplied TextMessage's content takes
        // precedence over textMessageContent.
        String messageContent;
        final TextMessage textMessageImpl;
        if (textMessage == null) {
            TextMessageWithUser textMessageWithUser = new TextMessageWithUser(textMessageContent, currentUserDetail());
            messageContent = new Gson().toJson(textMessageWithUser);
            textMessageImpl = new TextMessage(textMessageContent);
        } else {
            TextMessageWithUser textMessageWithUser = new TextMessageWithUser(textMessage.getContent(), currentUserDetail());
            messageContent = new Gson().toJson(textMessageWithUser);
            textMessageImpl = textMessage;
        }
        // Group parameters carry toGroupId and no recipient avatar or name.
        final ConversationMessageParams fromLocalMsgParam = new ConversationMessageParams.
                Builder().objectName(groupObjectNameMessage).fromUserId(fromUserId).merchantId(UserSession.getMerchantId()).toGroupId(toGroupId).content(messageContent).build();
        // Groups have no self-send check: every call first inserts a GROUP message locally, and an
        // insert error ends the send without any notice.
        RongIM.getInstance().insertOutgoingMessage(Conversation.ConversationType.GROUP, toGroupId,
                Message.SentStatus.SENDING, textMessageImpl, new RongIMClient.ResultCallback<Message>() {
                    @Override
                    public void onSuccess(Message message) {
                        onMessageInserted(message);
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }

                    private void onMessageInserted(final Message message) {
                        // Status is set to SENDING on the returned object, the same status used at
                        // insertion.
                        message.setUId(fromUserId);
                        message.setSentStatus(Message.SentStatus.SENDING);
                        sendToGroupServer(fromLocalMsgParam, message.getMessageId());
                    }
                });
    }
    /**
     * Unlike sendToServer, every outcome here updates the local status, because a group send
     * always comes from an inserted local message.
     */
    private void sendToGroupServer(ConversationMessageParams fromLocalMsgParam, final int messageId){
        ApiRequests.sendGroupMessage(fromLocalMsgParam).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(SModel model) {
                onSendMessageResponse((SendMessageResponse) model);
            }

            @Override
            public void onFailure(String code, String status, String msg, String methodKey) {
                if (!TextUtils.isEmpty(msg)) {
                    ToastUtils.showToast(msg);
                }else {
                    ToastUtils.showToast("您已不在此群组无法发送群消息!");
                }
                updateSentStatus(Message.SentStatus.FAILED, messageId);
            }

            @Override
            public void onError(Exception e) {
                updateSentStatus(Message.SentStatus.FAILED, messageId);
            }

            private void onSendMessageResponse(SendMessageResponse response) {
                // Same rule as for private messages: only code "200" marks SENT.
                if ("200".equals(response.result.code)) {
                    updateSentStatus(Message.SentStatus.SENT, messageId);
                    return;
                }
                updateSentStatus(Message.SentStatus.FAILED, messageId);
            }
        });
    }
    /**
     * 更新本地数据库消息发送状态
     */
    private void updateSentStatus(final Message.SentStatus sentStatus, final int messageId) {
        // The view is told only after RongIM reports success on the local write, and it receives
        // the status that was requested whatever Boolean comes back. On error the view keeps its
        // previous state.
        RongIM.getInstance().setMessageSentStatus(messageId, sentStatus, new RongIMClient.ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                onStatusUpdated(aBoolean);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }

            private void onStatusUpdated(Boolean result) {
                // The view receives the id and status captured when updateSentStatus was called.
                getView().updateSentStatus(messageId, sentStatus);
            }
        });
    }


    /**
     * 组装成 UserDetail
     */
    public UserDetail currentUserDetail() {
        // Without a real name, the sender is shown as 教师 followed by the last four characters of
        // the phone. For example, a phone ending in 1234 gives 教师1234, and a phone of four
        // characters or fewer gives just 教师.
        String realName;
        if (TextUtils.isEmpty(UserSession.getRealname())) {
            if(UserSession.getPhone().length() > 4){
                realName = "教师" + UserSession.getPhone().substring(UserSession.getPhone().length() - 4 );
            }else {
                realName = "教师";
            }
        } else {
            realName = UserSession.getRealname();
        }

        // The sender avatar goes through the same buildAvatarUrl as recipient avatars.
        return new UserDetail(UserSession.getMemberId(),
                realName, ImUserUtils.buildAvatarUrl(UserSession.getAvatarUrl()));
    }

}
