/*
 * Lists GetLiablerResponse items in item_fen_pei rows and reports a tap on a whole row to the
 * listener given at construction. onCreateViewHolder builds each row through createItemViewHolder.
 * onBindItem stores the item from the inherited items list on the holder before attaching the
 * click handler.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetLiablerResponse;
import com.solrolor.baonahao_school.ui.crm.adapter.viewholder.FenPeiViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 分配
 */
public class FenPeiAdapter extends BaseAdapter {

    @Override
    protected void onBindItem(BaseViewHolder holder, int position) {
        bindItem((FenPeiViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    public FenPeiAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context);
        this.listener = listener;
    }

    /**
     * Receives row taps with the view, the bound item and the position. It is used without a null
     * check, so it must be non-null.
     */
    BaseViewHolder.OnItemClickListener<GetLiablerResponse.Result.Item> listener;
    protected void bindItem(final FenPeiViewHolder holder, final int position) {
        ((BaseViewHolder) holder).item = items.get(position);
        // position is captured when this row was last bound, and holder.item is read at tap time.
        // Both change together when the holder is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v,holder.item,position);
            }
        });
    }

    @NonNull
    public FenPeiViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates from the parent's own context, not from the context stored by BaseAdapter.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fen_pei, parent, false);
        return new FenPeiViewHolder(view);
    }
}
