/*
 * Binds teaching-hour detail entries to pie-legend rows through BiPieViewHolder, relying on the
 * base adapter's item list and context.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.viewholder.BiPieViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;

/**
 * Same pattern as the head adapter, with the teaching-hour items and item_bi_pie as the row layout.
 */
public class BiPieAdapter extends BaseAdapter<BiPieViewHolder, TeachingClassHourResponse.Result.Detail.Data> {

    @Override
    protected void onBindItem(BiPieViewHolder viewHolder, int position) {
        viewHolder.item = items.get(position);
    }

    @Override
    public BiPieViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The cast requires the root view of item_bi_pie to be a ViewGroup, otherwise a
        // ClassCastException is thrown.
        ViewGroup itemView = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.item_bi_pie, parent, false);
        return new BiPieViewHolder(itemView);
    }

    public BiPieAdapter(Context context) {
        super(context);
    }

}
