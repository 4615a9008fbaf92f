// Stand-in for RongCloud IMKit's ConversationFragment (io.rong.imkit.fragment): one conversation's messages and its input bar.
package io.rong.imkit.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Spannable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongExtension;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

/**
 * Opened with {@code rong://<package>/conversation/<type>?targetId=..}. Its view holds the message
 * list (ids rc_layout_msg_list and rc_list) over the input bar (id rc_extension). Messages come from
 * RongIMClient's store and refresh on RongContext's event bus; registered providers draw the app's
 * message types.
 */
public class ConversationFragment extends Fragment implements RongContext.EventBus.Subscriber {
    private Uri uri;
    private Conversation.ConversationType conversationType;
    private String targetId;
    private ListView listView;
    private RongExtension extension;
    private final MessageListAdapter adapter = new MessageListAdapter();

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Uri getUri() {
        return uri;
    }

    public String getTargetId() {
        return targetId;
    }

    public MessageListAdapter getMessageAdapter() {
        return adapter;
    }

    /** Reads the conversation from the Uri. */
    protected void initFragment(Uri uri) {
        if (uri == null) {
            return;
        }
        conversationType = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
    }

    private static int id(Context context, String name) {
        int id = context.getResources().getIdentifier(name, "id", context.getPackageName());
        return id != 0 ? id : View.generateViewId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        FrameLayout listLayout = new FrameLayout(context);
        listLayout.setId(id(context, "rc_layout_msg_list"));
        listView = new ListView(context);
        listView.setId(id(context, "rc_list"));
        listView.setDivider(null);
        listView.setTranscriptMode(ListView.TRANSCRIPT_MODE_ALWAYS_SCROLL);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                UIMessage item = adapter.getItem(position);
                Message message = item.getMessage();
                if (message.getSentStatus() == Message.SentStatus.FAILED) {
                    // Here onResendItemClick has an empty body, so tapping a message that failed
                    // to send does nothing. IMKit's fragment resends the message instead.
                    onResendItemClick(message);
                    return;
                }
                IContainerItemProvider.MessageProvider provider = provider(message.getContent());
                if (provider != null) {
                    provider.onItemClick(view, position, message.getContent(), item);
                }
            }
        });
        listLayout.addView(listView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        root.addView(listLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        extension = new RongExtension(context);
        extension.setId(id(context, "rc_extension"));
        root.addView(extension, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initFragment(uri);
        if (conversationType != null) {
            extension.attach(this, conversationType, targetId);
        }
        RongContext.getInstance().getEventBus().register(this);
        reload();
        return root;
    }

    @Override
    public void onDestroyView() {
        RongContext.getInstance().getEventBus().unregister(this);
        if (extension != null) {
            extension.detach();
        }
        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (conversationType != null) {
            RongIMClient.getInstance().clearUnread(conversationType, targetId);
        }
    }

    private void reload() {
        adapter.items.clear();
        if (conversationType != null) {
            for (Message message : RongIMClient.getInstance().getHistoryMessages(conversationType, targetId)) {
                adapter.items.add(new UIMessage(message));
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent(Object event) {
        if (event instanceof Message) {
            Message message = (Message) event;
            if (message.getConversationType() == conversationType && targetId != null && targetId.equals(message.getTargetId())) {
                reload();
            }
        } else if (event instanceof Conversation) {
            reload();
        } else {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (extension == null || !extension.onActivityPluginResult(requestCode, resultCode, data)) {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T findViewById(View view, int id) {
        return (T) view.findViewById(id);
    }

    /** The send button: stores the text as sent. */
    public void onSendToggleClick(View v, String text) {
        // The text is written straight to the local store as SENT and nothing goes over the
        // network. IMKit's fragment sends it through RongIM, and the message's status follows the
        // server's answer.
        RongIM.getInstance().insertOutgoingMessage(conversationType, targetId, Message.SentStatus.SENT, new TextMessage(text), null);
    }

    /** A tap on a message that failed to send. */
    public void onResendItemClick(Message message) {
    }

    public void onPluginToggleClick(View v, ViewGroup extensionBoard) {
    }

    public void onEmoticonToggleClick(View v, ViewGroup extensionBoard) {
    }

    public void onReadReceiptStateClick(Message message) {
    }

    public boolean showMoreClickItem() {
        return false;
    }

    public void onWarningDialog(String msg) {
        if (getActivity() != null) {
            new AlertDialog.Builder(getActivity()).setMessage(msg).setPositiveButton(android.R.string.ok, null).show();
        }
    }

    public void onShowAnnounceView(String announceName, String announceUrl) {
    }

    public void onShowStarAndTabletDialog(String dialogId) {
    }

    static IContainerItemProvider.MessageProvider provider(MessageContent content) {
        return content == null ? null : RongIM.getMessageTemplate(content.getClass());
    }

    /** The rows of the conversation, oldest first. */
    public static class MessageListAdapter extends BaseAdapter {
        private final List<UIMessage> items = new ArrayList<>();

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public UIMessage getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return items.get(position).getMessage().getMessageId();
        }

        @SuppressWarnings("unchecked")
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            UIMessage item = items.get(position);
            MessageContent content = item.getContent();
            boolean sent = item.getMessageDirection() == Message.MessageDirection.SEND;
            // This adapter ignores convertView and builds a new row on every call, unlike IMKit's
            // message adapter, which reuses rows.
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            row.setGravity(sent ? Gravity.END : Gravity.START);
            int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad / 2, pad, pad / 2);
            View body;
            IContainerItemProvider.MessageProvider provider = provider(content);
            if (provider != null) {
                body = provider.newView(context, row);
                provider.bindView(body, position, content, item);
            } else if (content instanceof ImageMessage) {
                ImageView image = new ImageView(context);
                image.setAdjustViewBounds(true);
                image.setMaxHeight(pad * 20);
                image.setImageURI(((ImageMessage) content).getLocalUri());
                body = image;
            } else {
                TextView text = new TextView(context);
                text.setText(content instanceof TextMessage ? ((TextMessage) content).getContent() : "");
                body = text;
            }
            if (sent && item.getSentStatus() == Message.SentStatus.FAILED) {
                TextView failed = new TextView(context);
                failed.setText("!");
                failed.setTextColor(0xffff3b30);
                failed.setPadding(pad, 0, pad, 0);
                row.addView(failed);
            }
            row.addView(body);
            return row;
        }

        /** The one-line summary of a message's content, as the conversation list shows it. */
        @SuppressWarnings("unchecked")
        public static CharSequence summary(Context context, MessageContent content) {
            IContainerItemProvider.MessageProvider provider = provider(content);
            if (provider != null) {
                Spannable summary = provider.getContentSummary(context, content);
                return summary == null ? "" : summary;
            }
            if (content instanceof TextMessage) {
                return ((TextMessage) content).getContent();
            }
            return "";
        }
    }
}
