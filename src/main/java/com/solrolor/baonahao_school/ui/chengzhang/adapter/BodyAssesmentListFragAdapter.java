/*
 * Binds assessment list entries into RecyclerView rows: onCreateViewHolder inflates a row and
 * hands its holder this adapter's assessType, and onBindItem stores the entry at that position in
 * the holder's item field. Every holder made here shares the same assessType, so one adapter
 * instance shows a single status, and the holder picks its labels and colours from it.
 */
package com.solrolor.baonahao_school.ui.chengzhang.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.AssessGetListResponse;
import com.solrolor.baonahao_school.ui.chengzhang.adapter.viewholder.BodyAssesmentListFragViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * @描述 身体评估列表的Adapter
 */
public class BodyAssesmentListFragAdapter extends BaseAdapter {
    /**
     * Status code passed on to every holder; it stays null when the context-only constructor is
     * used.
     */
    String assessType;
    public BodyAssesmentListFragAdapter(Context context) {
        super(context);
    }

    public BodyAssesmentListFragAdapter(Context context,String assessType, BaseViewHolder.OnItemClickListener<AssessGetListResponse.Result.Data> onItemClickListener) {
        super(context, onItemClickListener);
        this.assessType = assessType;
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((BodyAssesmentListFragViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * Only assigns the data without touching views; the cast in onBindItem holds because
     * onCreateViewHolder always makes this holder type.
     */
    protected void bindItem(BodyAssesmentListFragViewHolder holder, int position) {
        ((BaseViewHolder) holder).item = items.get(position);
    }

    @NonNull
    public BodyAssesmentListFragViewHolder inflateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_body_assesment_list_frag, parent, false);
        return new BodyAssesmentListFragViewHolder(view,assessType);
    }
}
