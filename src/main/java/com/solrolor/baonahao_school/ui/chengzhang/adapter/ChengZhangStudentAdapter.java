/*
 * Shows student archive entries in a RecyclerView: onCreateViewHolder inflates one
 * item_cheng_zhang row per holder, and onBindItem copies the entry at the position into the
 * holder's item field, with the click listener handed to the base adapter.
 */
package com.solrolor.baonahao_school.ui.chengzhang.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.chengzhang.adapter.viewholder.ChengZhangStudentViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * @描述 初始界面的学员列表的Adapter
 */
public class ChengZhangStudentAdapter extends BaseAdapter {
    public ChengZhangStudentAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }


    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((ChengZhangStudentViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * The cast in onBindItem holds because inflateViewHolder is the only factory here and always
     * returns this holder type.
     */
    protected void bindItem(ChengZhangStudentViewHolder holder, int position) {
        ((BaseViewHolder) holder).item = items.get(position);
    }

    public ChengZhangStudentViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context and attachToRoot false, leaving the RecyclerView to
        // attach the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cheng_zhang, parent, false);
        return new ChengZhangStudentViewHolder(view);
    }
}
