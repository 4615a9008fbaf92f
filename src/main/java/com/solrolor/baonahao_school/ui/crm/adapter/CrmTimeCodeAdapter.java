/*
 * Shows time-code rows from item_crm_time_code, each with two choices, select1 and select2, mapped
 * to the first and second entries of the row's item list. A tap on either choice calls the
 * listener with that entry and the row position, then redraws every row. The listener is kept in
 * this class rather than passed to the base adapter.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CrmGetTimeCodeResponse;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmTimeCodeViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CrmTimeCodeAdapter extends BaseAdapter {


    /**
     * Stays null with the one-argument constructor; in that case taps neither report nor refresh.
     */
    BaseViewHolder.OnItemClickListener<CrmGetTimeCodeResponse.Result.Item> listener;

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((CrmTimeCodeViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public CrmTimeCodeAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    public CrmTimeCodeAdapter(Context context) {
        super(context);
    }

    protected void bindItem(final CrmTimeCodeViewHolder holder, final int position) {
        ((BaseViewHolder) holder).item = items.get(position);
        // The handlers read holder.item when tapped, so they report the item the holder shows at
        // that moment. The row's list must have at least two entries for either choice to work.
        holder.select1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.item.item.get(0), position);
                    notifyDataSetChanged();
                }

            }
        });
        holder.select2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, holder.item.item.get(1), position);
                    notifyDataSetChanged();

                }

            }
        });
    }

    @NonNull
    public CrmTimeCodeViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_crm_time_code, parent, false);
        return new CrmTimeCodeViewHolder(itemView);
    }
}
