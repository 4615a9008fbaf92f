/*
 * Binds overview head items (AdminQuo) to rows for a list, using the item list and context held by
 * the base adapter.
 */
package com.solrolor.baonahao_school.ui.bi.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.viewholder.BiJiGouHeadViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;

/**
 * Adapter over the overview's head items (AdminQuo). Each row inflates item_bi_ji_gou_head and passes the raw item to the
 * view holder.
 */
public class BiJiGouHeadAdapter extends BaseAdapter<BiJiGouHeadViewHolder, OverviewResponse.Result.AdminQuo> {

    @Override
    protected void onBindItem(BiJiGouHeadViewHolder viewHolder, int position) {
        // Only the field is assigned here. Any view update from the item has to happen inside the
        // holder, because nothing else is called.
        viewHolder.item = items.get(position);
    }

    @Override
    public BiJiGouHeadViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_bi_ji_gou_head, parent, false);
        return new BiJiGouHeadViewHolder(itemView);
    }

    public BiJiGouHeadAdapter(Context context) {
        super(context);
    }

}
