// Stand-in for RongCloud IMKit's ConversationListFragment (io.rong.imkit.fragment): the stored conversations, newest first.
package io.rong.imkit.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.utils.RongDateUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;

/**
 * Shows the conversations of the types named as query parameters of its Uri
 * ({@code rong://<package>/conversationlist?private=false&group=false...}); a tap opens one.
 */
public class ConversationListFragment extends Fragment implements RongContext.EventBus.Subscriber {
    private Uri uri;
    private final List<Conversation> conversations = new ArrayList<>();
    private final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return conversations.size();
        }

        @Override
        public Conversation getItem(int position) {
            return conversations.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            Context context = parent.getContext();
            Conversation conversation = conversations.get(position);
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
            row.setPadding(pad, pad, pad, pad);
            TextView title = new TextView(context);
            String name = title(conversation);
            int unread = conversation.getUnreadMessageCount();
            // The unread count is added to the name as plain text in brackets. IMKit's list shows
            // it as a badge on the portrait.
            title.setText(unread > 0 ? name + " (" + unread + ")" : name);
            row.addView(title);
            TextView latest = new TextView(context);
            CharSequence summary = conversation.getLatestMessage() == null ? ""
                    : ConversationFragment.MessageListAdapter.summary(context, conversation.getLatestMessage().getContent());
            String time = conversation.getLatestMessage() == null ? ""
                    : "  " + RongDateUtils.getConversationListFormatDate(conversation.getSentTime(), context);
            latest.setText(summary + time);
            row.addView(latest);
            return row;
        }
    };

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    private static String title(Conversation conversation) {
        if (conversation.getConversationType() == Conversation.ConversationType.GROUP) {
            Group group = RongUserInfoManager.getInstance().getGroupInfo(conversation.getTargetId());
            if (group != null && group.getName() != null) {
                return group.getName();
            }
        } else {
            UserInfo user = RongUserInfoManager.getInstance().getUserInfo(conversation.getTargetId());
            if (user != null && user.getName() != null) {
                return user.getName();
            }
        }
        return conversation.getConversationTitle() != null ? conversation.getConversationTitle() : conversation.getTargetId();
    }

    private List<Conversation.ConversationType> types() {
        List<Conversation.ConversationType> types = new ArrayList<>();
        if (uri != null) {
            for (Conversation.ConversationType type : Conversation.ConversationType.values()) {
                if (uri.getQueryParameter(type.getName()) != null) {
                    types.add(type);
                }
            }
        }
        return types;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView list = new ListView(inflater.getContext());
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Conversation conversation = conversations.get(position);
                RongIM.getInstance().startConversation(view.getContext(), conversation.getConversationType(),
                        conversation.getTargetId(), title(conversation));
            }
        });
        RongContext.getInstance().getEventBus().register(this);
        return list;
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onDestroyView() {
        RongContext.getInstance().getEventBus().unregister(this);
        super.onDestroyView();
    }

    private void reload() {
        conversations.clear();
        conversations.addAll(RongIMClient.getInstance().getConversationList(types()));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onEvent(Object event) {
        reload();
    }
}
