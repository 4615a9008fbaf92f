// Stand-in for RongCloud IMLib's RongIMClient (io.rong.imlib): a local message store; what is sent is kept and read back.
package io.rong.imlib;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * There is no IM server behind this stand-in: connecting takes the user id from the token, which
 * the app's backend stand-in issues as "im-" followed by the user id, and messages live in this process,
 * per conversation, with the conversation list, latest message and unread counts kept from them.
 */
public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();
    private static final String TOKEN_PREFIX = "im-";

    public static abstract class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public static abstract class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public enum ErrorCode {
        UNKNOWN(-1, "unknown"),
        RC_CONN_USER_OR_PASSWD_ERROR(31004, "token incorrect"),
        RC_CONN_NOT_AUTHRORIZED(31008, "not connected"),
        NOT_IN_GROUP(22406, "not in group"),
        PARAMETER_ERROR(33003, "parameter error");

        private final int code;
        private final String message;

        ErrorCode(int code, String message) {
            this.code = code;
            this.message = message;
        }

        public int getValue() {
            return code;
        }

        public String getMessage() {
            return message;
        }
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            NETWORK_UNAVAILABLE, CONNECTED, CONNECTING, DISCONNECTED, KICKED_OFFLINE_BY_OTHER_CLIENT, TOKEN_INCORRECT, SERVER_INVALID
        }

        void onChanged(ConnectionStatus status);
    }

    /** Told when a customer-service agent asks for a rating. */
    public interface CustomServiceHumanEvaluateListener {
        void onHumanEvaluate(String dialogId);
    }

    /**
     * Messages and conversations live only in these in-memory maps and are lost when the process
     * ends, whereas the RongCloud client keeps them in a local database on the device.
     */
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private int nextMessageId = 1;
    private String currentUserId;
    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private CustomServiceHumanEvaluateListener humanEvaluateListener;

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    public String getCurrentUserId() {
        return currentUserId;
    }

    /**
     * The listener is stored but nothing in this stub ever calls it, while the RongCloud client
     * notifies it when a customer-service agent requests a rating.
     */
    public void setCustomServiceHumanEvaluateListener(CustomServiceHumanEvaluateListener listener) {
        humanEvaluateListener = listener;
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** Connects as the token's user; an empty token is refused. */
    public void connect(String token, ConnectCallback callback) {
        if (token == null || token.trim().isEmpty()) {
            status = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
            if (callback != null) {
                callback.onTokenIncorrect();
            }
            return;
        }
        currentUserId = token.startsWith(TOKEN_PREFIX) ? token.substring(TOKEN_PREFIX.length()) : token;
        status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        if (callback != null) {
            callback.onSuccess(currentUserId);
        }
    }

    /** Ends the connection; stored messages stay for the next login in this process. */
    public void logout() {
        currentUserId = null;
        status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type.getName() + "/" + targetId;
    }

    /** Stores a message in its conversation and makes it the latest one. */
    public synchronized Message insertMessage(Conversation.ConversationType type, String targetId, String senderUserId,
                                              Message.MessageDirection direction, Message.SentStatus sentStatus, MessageContent content) {
        Message message = Message.obtain(targetId, type, content);
        message.setMessageId(nextMessageId++);
        message.setSenderUserId(senderUserId);
        message.setMessageDirection(direction);
        message.setSentStatus(sentStatus);
        message.setSentTime(System.currentTimeMillis());
        String key = key(type, targetId);
        List<Message> list = messages.get(key);
        if (list == null) {
            list = new ArrayList<>();
            messages.put(key, list);
        }
        list.add(message);
        Conversation conversation = obtainConversation(type, targetId);
        conversation.setLatestMessage(message);
        if (direction == Message.MessageDirection.RECEIVE) {
            conversation.setUnreadMessageCount(conversation.getUnreadMessageCount() + 1);
        }
        return message;
    }

    private Conversation obtainConversation(Conversation.ConversationType type, String targetId) {
        String key = key(type, targetId);
        Conversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        return conversations.get(key(type, targetId));
    }

    /** The conversations of the given types, pinned first, then newest first. */
    public synchronized List<Conversation> getConversationList(List<Conversation.ConversationType> types) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (types == null || types.isEmpty() || types.contains(conversation.getConversationType())) {
                list.add(conversation);
            }
        }
        Collections.sort(list, new Comparator<Conversation>() {
            @Override
            public int compare(Conversation a, Conversation b) {
                if (a.isTop() != b.isTop()) {
                    return a.isTop() ? -1 : 1;
                }
                return Long.compare(b.getSentTime(), a.getSentTime());
            }
        });
        return list;
    }

    /**
     * RongCloud pages history by an oldest message id and a count and gives newest first; this
     * stub returns every message of the conversation as a new list, oldest first.
     */
    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<Message>() : new ArrayList<>(list);
    }

    public synchronized boolean removeConversation(Conversation.ConversationType type, String targetId) {
        return conversations.remove(key(type, targetId)) != null;
    }

    public synchronized boolean clearMessages(Conversation.ConversationType type, String targetId) {
        messages.remove(key(type, targetId));
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setLatestMessage(null);
            conversation.setUnreadMessageCount(0);
        }
        return true;
    }

    public synchronized void clearUnread(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        if (conversation != null) {
            conversation.setUnreadMessageCount(0);
        }
    }

    public synchronized int getTotalUnreadCount() {
        int total = 0;
        for (Conversation conversation : conversations.values()) {
            total += conversation.getUnreadMessageCount();
        }
        return total;
    }

    public synchronized Message getMessage(int messageId) {
        for (List<Message> list : messages.values()) {
            for (Message message : list) {
                if (message.getMessageId() == messageId) {
                    return message;
                }
            }
        }
        return null;
    }

    public synchronized boolean setMessageSentStatus(int messageId, Message.SentStatus sentStatus) {
        Message message = getMessage(messageId);
        if (message == null) {
            return false;
        }
        message.setSentStatus(sentStatus);
        return true;
    }

    /** Sets a conversation's notification status, keeping the conversation even before it has messages. */
    public synchronized Conversation.ConversationNotificationStatus setConversationNotificationStatus(Conversation.ConversationType type, String targetId,
                                                                                                 Conversation.ConversationNotificationStatus status) {
        obtainConversation(type, targetId).setNotificationStatus(status);
        return status;
    }

    public synchronized boolean setConversationToTop(Conversation.ConversationType type, String targetId, boolean top) {
        obtainConversation(type, targetId).setTop(top);
        return true;
    }

    public synchronized Conversation.ConversationNotificationStatus getConversationNotificationStatus(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(key(type, targetId));
        return conversation == null ? Conversation.ConversationNotificationStatus.NOTIFY : conversation.getNotificationStatus();
    }
}
