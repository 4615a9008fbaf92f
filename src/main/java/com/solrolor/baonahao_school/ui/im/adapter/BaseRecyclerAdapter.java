/*
 * Keeps the list of items a RecyclerView adapter shows, plus the context, inflater and click
 * listener its subclasses use when they create and bind rows.
 */
package com.solrolor.baonahao_school.ui.im.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;

import com.solrolor.baonahao_school.ui.im.adapter.listener.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * context
     */
    protected Context context;
    /**
     * data
     */
    protected List<T> items;

    /**
     * 点击事件
     */
    protected ItemClickListener onItemClickListener;

    /**
     * layoutInflater
     */
    public LayoutInflater inflater;

    public BaseRecyclerAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = new ArrayList<T>();
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.onItemClickListener = itemClickListener;
    }

    /**
     * A null list is ignored and the current rows stay; otherwise the items are copied into the
     * adapter's own list, so later changes to the caller's list are not seen until setItems is
     * called again.
     */
    public void setItems(@Nullable List<T> items) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }


}
