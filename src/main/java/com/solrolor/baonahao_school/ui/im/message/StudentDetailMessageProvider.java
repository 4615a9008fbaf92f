/*
 * Renders chat bubbles for StudentDetailMessage content, showing the student's avatar, name and
 * title, and builds the list summary. newView inflates the layout and stores a
 * StudentDetailViewHolder as the view tag, and bindView reads it back, so binding depends on
 * newView having built the view. The summary picks its wording by comparing the sender id with the
 * current RongIM user. A click serializes the student and merchant ids to JSON, embeds that JSON
 * in a page URL built from the current AppEnvironment config plus the result of
 * ImUserUtils.getUserParams, and starts StudentDetailWebActivity with that URL.
 */
package com.solrolor.baonahao_school.ui.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.ui.im.activity.StudentDetailWebActivity;
import com.solrolor.baonahao_school.ui.im.entity.StudentDetailEntity;
import com.solrolor.baonahao_school.ui.im.utils.ImUserUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.emoticon.AndroidEmoji;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.AsyncImageView;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 学员消息推荐
 */
@ProviderTag(messageContent = StudentDetailMessage.class, showProgress = false, showReadState = true)
public class StudentDetailMessageProvider extends IContainerItemProvider.MessageProvider {
    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        // The cast relies on the content being the StudentDetailMessage type named in the
        // ProviderTag annotation; any other type throws ClassCastException.
        bindStudentMessage(v, position, (StudentDetailMessage) content, message);
    }

    @Override
    public Spannable getContentSummary(Context context, MessageContent data) {
        return createSummary(context,(StudentDetailMessage)data);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        // Delegates to createSummary(StudentDetailMessage), which always returns null, so the
        // Context overload is the only one producing summary text.
        return createSummary((StudentDetailMessage)data);
    }


    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        openStudentDetail(view,position,(StudentDetailMessage)content,message);
    }


    /**
     * 绑定学员
     */
    public void bindStudentMessage(View v, int position, StudentDetailMessage content, UIMessage message) {
        // Works only on views created by newView, because those are the only views carrying a
        // StudentDetailViewHolder tag.
        final StudentDetailViewHolder holder = (StudentDetailViewHolder) v.getTag();

        // With no image URL the default portrait resource is set directly; otherwise the URL is
        // handed to setAvatar together with that same default resource.
        if (!TextUtils.isEmpty(content.getStudentImg())) {
            holder.avatarView.setAvatar(content.getStudentImg(), R.drawable.rc_default_portrait);
        } else {
            holder.avatarView.setImageResource(R.drawable.rc_default_portrait);
        }
        if (!TextUtils.isEmpty(content.getStudentName())) {
            // The name is copied into a mutable SpannableStringBuilder so AndroidEmoji.ensure can
            // work on it before it is shown.
            SpannableStringBuilder nameBuilder = new SpannableStringBuilder(content.getStudentName());
            AndroidEmoji.ensure(nameBuilder);
            holder.nameView.setText(nameBuilder);
        } else {
            holder.nameView.setText("");
        }

        // Clearing to an empty string when the title is null or empty stops an earlier binding's
        // title from staying visible.
        if (!TextUtils.isEmpty(content.getTitle())) {
            holder.contentView.setText(content.getTitle());
        } else {
            holder.contentView.setText("");
        }

        // Received messages use the left bubble and all other directions use the right bubble.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.layout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.layout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
    }


    public Spannable createSummary(StudentDetailMessage content) {
        return null;
    }

    /**
     * 学员消息简介
     */
    public Spannable createSummary(Context context, StudentDetailMessage content) {
        SpannableString spannable;
        // Both sender id and sender name must be non-empty for the personalized text; a null
        // content or a missing value gives the bracketed course plugin label instead.
        if (content != null && !TextUtils.isEmpty(content.getSendUserId())
                && !TextUtils.isEmpty(content.getSendUserName())) {
            // Sent by the current user gives the one-argument to-others format with the student
            // name; otherwise the to-me format gets the sender name first and the student name
            // second.
            if (content.getSendUserId().equals(RongIM.getInstance().getCurrentUserId())) {
                String sendToOther = context.getResources().getString(R.string.rc_recommend_clause_to_others);
                spannable = new SpannableString(String.format(sendToOther, content.getStudentName()));
            } else {
                String sendToMe = context.getResources().getString(R.string.rc_recommend_clause_to_me);
                spannable = new SpannableString(String.format(sendToMe, content.getSendUserName(), content.getStudentName()));
            }
        } else {
            spannable = new SpannableString("[" + context.getResources().getString(R.string.rc_plugins_course) + "]");
        }
        return spannable;
    }


    /**
     * 打开详情页
     */
    public void openStudentDetail(View v, final int position, StudentDetailMessage content, UIMessage message) {
        Gson gson = new Gson();
        // StudentDetailEntity receives the student id, the merchant id and the fixed string "1";
        // Gson turns it into the JSON that becomes the page_param value.
        String studentDetailEntity = gson.toJson(
                new StudentDetailEntity(content.getStudentId(),content.getMerchantId(),"1"));
        // The URL is the configured HTML base URL, then the fixed page path, then "?page_param="
        // and the JSON, then whatever getUserParams returns, joined in that order with no
        // separator added between the last two parts.
        String url = AppEnvironment.getCurrentConfig().getHtmlBaseUrl() + "view/IM/studentDetails.html"
                + "?page_param=" + studentDetailEntity
                + ImUserUtils.getUserParams(v.getContext(),false);
        StudentDetailWebActivity.start(v.getContext(), url,false);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflating with a null parent means the root element's layout attributes are not resolved
        // against group here.
        View result = LayoutInflater.from(context).inflate(R.layout.rc_message_student_detail, null);
        StudentDetailViewHolder holder = new StudentDetailViewHolder();
        holder.avatarView = (AsyncImageView) result.findViewById(R.id.rc_img);
        holder.nameView = (TextView) result.findViewById(R.id.rc_name);
        holder.layout = (LinearLayout) result.findViewById(R.id.rc_layout);
        holder.contentView = (TextView) result.findViewById(R.id.tv_content);
        result.setTag(holder);
        return result;
    }


    /**
     * Caches the four child views found in newView so that each bind skips the findViewById
     * lookups.
     */
    private static class StudentDetailViewHolder {
        AsyncImageView avatarView;
        TextView nameView;
        TextView contentView;
        LinearLayout layout;
    }
}
