/*
 * Lists students flagged with lesson warnings in item_lesson_warning rows, using BaseAdapter for
 * the items and context. Each row has three throttled tap targets, for message, phone and renew.
 * Each one goes to its own optional listener with the row's data and its current adapter position.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetStudentWarningResponse;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.LessonWarningViewHolder;
import com.solrolor.www.lib.listener.ClickThrottleListener;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class LessonWarningAdapter extends BaseAdapter<LessonWarningViewHolder, GetStudentWarningResponse.Result.Data> {
    BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data> messageListener;
    BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data> phoneListener;
    BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data> renewListener;

    public LessonWarningAdapter(Context context) {
        // With this constructor all three listeners stay null, so taps do nothing.
        super(context);
    }

    /**
     * Arguments come in phone, message, renew order, which differs from the field order, and none
     * of them is handed to the base class.
     */
    public LessonWarningAdapter(Context context, BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data> phoneListener,BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data> messageListener, BaseViewHolder.OnItemClickListener<GetStudentWarningResponse.Result.Data> renewListener) {
        super(context);
        this.phoneListener = phoneListener;
        this.messageListener = messageListener;
        this.renewListener = renewListener;
    }

    @Override
    protected void onBindItem(final LessonWarningViewHolder holder, int position) {
        holder.item = items.get(position);
        // Listeners are set again on every bind, replacing those left from a recycled holder's
        // previous item.
        holder.flMessage.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                // Each handler reads holder.item and the position at click time, so it reports
                // whatever this holder is bound to at that moment.
                if (messageListener != null) messageListener.onItemClick(v,holder.item,holder.getAdapterPosition());
            }
        });
        holder.flPhone.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                if (phoneListener != null) phoneListener.onItemClick(v,holder.item,holder.getAdapterPosition());
            }
        });
        // The renew click comes from tvXubao.
        holder.tvXubao.setOnClickListener(new ClickThrottleListener() {
            @Override
            public void onSingleClick(View v) {
                if (renewListener != null) renewListener.onItemClick(v,holder.item,holder.getAdapterPosition());
            }
        });
    }

    @NonNull
    @Override
    public LessonWarningViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and not attached to the parent.
        View view = LayoutInflater.from(context).inflate(R.layout.item_lesson_warning, parent, false);
        return new LessonWarningViewHolder(view);
    }
}
