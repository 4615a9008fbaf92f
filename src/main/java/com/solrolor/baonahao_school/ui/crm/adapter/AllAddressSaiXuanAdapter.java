/*
 * Supplies RecyclerView rows for a list of address entries, inflating each row from
 * item_crm_address and handing the row's data object to its holder. Creation goes through
 * createHolder, and binding goes through the base class's onBindItem into bindItem, which only
 * stores the item; drawing that item is left to the holder.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.AllAddressSaiXuanViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class AllAddressSaiXuanAdapter extends BaseAdapter {


    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        // The cast holds because createHolder builds every holder this adapter hands out.
        bindItem((AllAddressSaiXuanViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public AllAddressSaiXuanAdapter(Context context) {
        super(context);
    }

    protected void bindItem(AllAddressSaiXuanViewHolder holder, final int position) {
        ((BaseViewHolder) holder).item = items.get(position);
    }

    public AllAddressSaiXuanViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crm_address, parent, false);
        return new AllAddressSaiXuanViewHolder(itemView);
    }
}
