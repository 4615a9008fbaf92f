/*
 * Lists CRM category entries as rows inflated from item_crm_module. The adapter keeps its own list
 * and, on each bind, gives the holder its category and the adapter's context. Items only grow:
 * addItems appends and then refreshes the whole list.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CRMViewHolder;
import com.solrolor.baonahao_school.ui.crm.category.CrmCategory;

import java.util.ArrayList;
import java.util.List;

public class CRMAdapter extends RecyclerView.Adapter {
    /**
     * Starts empty, so the list shows no rows until addItems is called.
     */
    List<CrmCategory> items = new ArrayList<>();
    Context context;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((CRMViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CRMAdapter(Context context) {
        this.context = context;
    }

    public CRMViewHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_crm_module, parent, false);
        return new CRMViewHolder(itemView);
    }

    public void bindItem(CRMViewHolder holder, final int position) {
        holder.item = items.get(position);
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Appends without removing or de-duplicating, so calling it twice with the same list shows
     * each category twice; the full refresh then redraws every row.
     */
    public void addItems(List<CrmCategory> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }
}
