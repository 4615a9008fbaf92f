/*
 * Shows and handles contact card messages in a RongIM chat. newView builds the bubble and stores a
 * holder of its child views as the view's tag. bindView fills that holder from a ContactMessage,
 * so it depends on newView having run for the same view. getContentSummary builds the preview
 * text, and a click opens a private chat with the person on the card.
 */
package com.solrolor.baonahao_school.ui.im.message;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrolor.baonahao.school.dao.Friend;
import com.solrolor.baonahao_school.R;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 名片消息
 */
@ProviderTag(messageContent = ContactMessage.class, showProgress = false, showReadState = true)
public class ContactMessageProvider extends IContainerItemProvider.MessageProvider {
    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        ContactMessage contact = (ContactMessage) content;
        ContactViewHolder holder = (ContactViewHolder) v.getTag();
        // An empty portrait URI shows the default portrait directly instead of asking the image
        // view to load anything.
        if (!TextUtils.isEmpty(contact.getPortraitUri())) {
            holder.avatarView.setAvatar(contact.getPortraitUri(), R.drawable.rc_default_portrait);
        } else {
            holder.avatarView.setImageResource(R.drawable.rc_default_portrait);
        }
        holder.nameView.setText(contact.getName());
        // Received cards get the left bubble; every other direction gets the right one.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.layout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.layout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        // This overload returns no summary; the Context overload below builds the text.
        return null;
    }

    /**
     * 名片消息简介
     */
    @Override
    public Spannable getContentSummary(Context context, MessageContent data) {
        ContactMessage content = (ContactMessage) data;
        // Both the sender id and the sender name must be present; otherwise, or when data is null,
        // the summary is the bracketed contact label. If the signed-in user sent the card, the
        // to-others string is filled with the card's name. Otherwise the to-me string gets the
        // sender's name, then the card's name.
        if (content != null && !TextUtils.isEmpty(content.getSendUserId())
                && !TextUtils.isEmpty(content.getSendUserName())) {
            if (content.getSendUserId().equals(RongIM.getInstance().getCurrentUserId())) {
                String sendToOther = context.getResources().getString(R.string.rc_recommend_clause_to_others);
                return new SpannableString(String.format(sendToOther, content.getName()));
            }
            String sendToMe = context.getResources().getString(R.string.rc_recommend_clause_to_me);
            return new SpannableString(String.format(sendToMe, content.getSendUserName(), content.getName()));
        }
        return new SpannableString("[" + context.getResources().getString(R.string.rc_plugins_contact) + "]");
    }

    /**
     * 打开与名片上的人的私聊
     */
    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        ContactMessage contact = (ContactMessage) content;
        // The card's name is passed twice, an empty string and null fill two slots, and the
        // merchant id goes last. The Friend travels in the bundle under "FRIEND" with the
        // conversation request.
        Friend friend = new Friend(contact.getUserId(), contact.getName(), contact.getPortraitUri(), contact.getName(), "", null, contact.getMerchantId());
        Bundle bundle = new Bundle();
        bundle.putParcelable("FRIEND", friend);
        RongIM.getInstance().startConversation(view.getContext(), Conversation.ConversationType.PRIVATE, friend.getId(), friend.getName(), bundle);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflated without a parent, so layout params come from the list that adds the view later.
        View result = LayoutInflater.from(context).inflate(R.layout.rc_message_contact, null);
        ContactViewHolder holder = new ContactViewHolder();
        holder.avatarView = (AsyncImageView) result.findViewById(R.id.rc_img);
        holder.nameView = (TextView) result.findViewById(R.id.rc_name);
        holder.layout = (LinearLayout) result.findViewById(R.id.rc_layout);
        result.setTag(holder);
        return result;
    }

    /**
     * Caches the three child views per item view. newView sets it as the tag, and bindView reads
     * it back.
     */
    private static class ContactViewHolder {
        AsyncImageView avatarView;
        TextView nameView;
        LinearLayout layout;
    }
}
