/*
 * Renders chat bubbles for CourseMessage content in the RongIM conversation list and builds their
 * text summaries. The kit calls newView to inflate the bubble and cache its child views in a
 * CourseViewHolder stored as the view tag, and bindView later reads that tag back, so binding only
 * works on views produced by newView. Summaries compare the sender id with the current RongIM user
 * to pick the wording. A click turns the course id into JSON with Gson and opens
 * CourseDetailWebActivity with that string.
 */
package com.solrolor.baonahao_school.ui.im.message;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.im.activity.CourseDetailWebActivity;
import com.solrolor.baonahao_school.ui.im.entity.CourseDetailEntity;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;

/**
 * 课程消息推荐
 */
@ProviderTag(messageContent = CourseMessage.class, showProgress = false, showReadState = true)
public class CourseMessageProvider extends IContainerItemProvider.MessageProvider {
    @Override
    public void bindView(View v, int position, MessageContent content, UIMessage message) {
        // The cast relies on the content being the CourseMessage type declared in the ProviderTag
        // annotation; any other MessageContent type would throw ClassCastException here.
        bindCourseMessage(v, position, (CourseMessage) content, message);
    }

    @Override
    public Spannable getContentSummary(Context context, MessageContent data) {
        return createSummary(context, (CourseMessage) data);
    }

    @Override
    public Spannable getContentSummary(MessageContent data) {
        // Delegates to createSummary(CourseMessage), which returns null for every input, so this
        // path never yields summary text.
        return createSummary((CourseMessage) data);
    }


    @Override
    public void onItemClick(View view, int position, MessageContent content, UIMessage message) {
        openCourseDetail(view, position, (CourseMessage) content, message);
    }


    /**
     * 绑定课程消息
     */
    public void bindCourseMessage(View v, int position, CourseMessage content, UIMessage message) {
        // A view whose tag is not a CourseViewHolder fails at this cast, and an untagged view
        // gives a null holder that fails on the next line.
        final CourseViewHolder holder = (CourseViewHolder) v.getTag();
        holder.nameView.setText(content.getCourseName());
        // Setting an empty string when the title is null or empty stops a view that was bound
        // before from still showing the earlier title.
        if (!TextUtils.isEmpty(content.getTitle())) {
            holder.addressView.setText(content.getTitle());
        } else {
            holder.addressView.setText("");
        }
        // Received messages get the left-side bubble and every other direction gets the right-side
        // one.
        if (message.getMessageDirection() == Message.MessageDirection.RECEIVE) {
            holder.layout.setBackgroundResource(R.drawable.rc_ic_bubble_left_file);
        } else {
            holder.layout.setBackgroundResource(R.drawable.rc_ic_bubble_right_file);
        }
    }


    public Spannable createSummary(CourseMessage content) {
        return null;
    }

    /**
     * 课程消息简介
     */
    public Spannable createSummary(Context context, CourseMessage content) {
        SpannableString spannable;
        // Personalized wording needs both sender id and sender name to be non-empty; a null
        // content or either value missing falls back to the course plugin label wrapped in square
        // brackets.
        if (content != null && !TextUtils.isEmpty(content.getSendUserId())
                && !TextUtils.isEmpty(content.getSendUserName())) {
            // If the current user sent the message, the to-others format gets one argument, the
            // course name; otherwise the to-me format gets the sender name first and the course
            // name second.
            if (content.getSendUserId().equals(RongIM.getInstance().getCurrentUserId())) {
                String sendToOther = context.getResources().getString(R.string.rc_recommend_clause_to_others);
                spannable = new SpannableString(String.format(sendToOther, content.getCourseName()));
            } else {
                String sendToMe = context.getResources().getString(R.string.rc_recommend_clause_to_me);
                spannable = new SpannableString(String.format(sendToMe, content.getSendUserName(), content.getCourseName()));
            }
        } else {
            spannable = new SpannableString("[" + context.getResources().getString(R.string.rc_plugins_course) + "]");
        }
        return spannable;
    }


    /**
     * 打开课程详情页
     */
    public void openCourseDetail(View v, final int position, CourseMessage content, UIMessage message) {
        // The JSON holds only the course id wrapped in CourseDetailEntity, and the activity
        // receives it as a plain string.
        Gson gson = new Gson();
        String courseDetailEntity = gson.toJson(new CourseDetailEntity(content.getCourseId()));
        CourseDetailWebActivity.start(v.getContext(), courseDetailEntity);
    }

    @Override
    public View newView(Context context, ViewGroup group) {
        // Inflating with a null parent means the root element's layout attributes are not resolved
        // against group at this point.
        View result = LayoutInflater.from(context).inflate(R.layout.rc_message_course, null);
        CourseViewHolder holder = new CourseViewHolder();
        holder.nameView = (TextView) result.findViewById(R.id.rc_name);
        holder.addressView = (TextView) result.findViewById(R.id.tv_address);
        holder.layout = (LinearLayout) result.findViewById(R.id.rc_layout);
        result.setTag(holder);
        return result;
    }


    /**
     * Holds the looked-up child views so bindView can reach them without calling findViewById on
     * every bind.
     */
    private static class CourseViewHolder {
        TextView nameView;
        TextView addressView;
        LinearLayout layout;
    }
}
