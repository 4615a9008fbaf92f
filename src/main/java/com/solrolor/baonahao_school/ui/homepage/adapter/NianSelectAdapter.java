/*
 * Binds MarkerPojo entries into item_nian_select_list rows of a RecyclerView on top of
 * BaseAdapter, which owns the item list and context.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.pojo.MarkerPojo;
import com.solrolor.baonahao_school.ui.homepage.adapter.viewholder.NianSelectViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * Rows are markers; clicks go through the listener given to the base class.
 */
public class NianSelectAdapter extends BaseAdapter<NianSelectViewHolder, MarkerPojo> {

    public NianSelectAdapter(Context context) {
        super(context);
    }

    /**
     * This constructor forwards the click listener to the base class, and the one-argument form
     * passes none.
     */
    public NianSelectAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void onBindItem(NianSelectViewHolder holder, int position) {
        // The holder shows the marker once it is set.
        holder.item = items.get(position);
    }

    @NonNull
    @Override
    public NianSelectViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the adapter's context and the parent's layout params, but left unattached
        // for RecyclerView to add.
        View view = LayoutInflater.from(context).inflate(R.layout.item_nian_select_list, parent, false);
        return new NianSelectViewHolder(view);
    }
}
