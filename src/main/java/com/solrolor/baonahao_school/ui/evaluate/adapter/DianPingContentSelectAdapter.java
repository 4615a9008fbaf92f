/*
 * Binds label detail groups (GetLabelDetailResponse.Result.ResultList) to
 * item_dian_ping_content_select rows on top of the library BaseAdapter, which supplies the items
 * and context used here. Binding only sets the holder's item, so what the row shows is up to
 * DianPingContentSelectVH.
 */
package com.solrolor.baonahao_school.ui.evaluate.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetLabelDetailResponse;
import com.solrolor.baonahao_school.ui.evaluate.adapter.viewholder.DianPingContentSelectVH;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.List;

public class DianPingContentSelectAdapter extends BaseAdapter {
    public DianPingContentSelectAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((DianPingContentSelectVH) holder, position);
    }

    protected void bindItem(DianPingContentSelectVH holder, int position) {
        // The cast assumes every element of items is a ResultList; any other type throws
        // ClassCastException here.
        holder.item = (GetLabelDetailResponse.Result.ResultList) items.get(position);
    }

    public DianPingContentSelectVH createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_dian_ping_content_select, parent, false);
        return new DianPingContentSelectVH(itemView);
    }

    @Override
    public List<GetLabelDetailResponse.Result.ResultList> getItems() {
        //noinspection unchecked
        return items;
    }
}
