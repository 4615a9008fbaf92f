// Stand-in for the maker's own base library (com.coding.qzy.baselibrary) BaseRecyclerAdapter: a list adapter with item clicks.
package com.coding.qzy.baselibrary.widget.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the items; subclasses make and fill the rows (under either of the two method names the
 * library had: onCreateItemViewHolder / onCreateItemHolder, onBindItemViewHolder /
 * onBindViewHolder). A tap on a row reports its position and item to the OnItemClickListener.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(int position, Object item);
    }

    protected final List<T> items = new ArrayList<>();
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /** Replaces the items. */
    public void setItems(List<T> newItems) {
        items.clear();
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    /** Clears the items and shows the given ones. */
    public void resetItems(List<T> newItems) {
        setItems(newItems);
    }

    /** Appends the items. */
    public void addItems(List<T> newItems) {
        if (newItems != null) {
            items.addAll(newItems);
        }
        notifyDataSetChanged();
    }

    public List<T> getItems() {
        return items;
    }

    public T getItem(int position) {
        return items.get(position);
    }

    public RecyclerView.ViewHolder onCreateItemViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemHolder(parent, viewType);
    }

    public RecyclerView.ViewHolder onCreateItemHolder(ViewGroup parent, int viewType) {
        throw new UnsupportedOperationException("override onCreateItemViewHolder");
    }

    public void onBindItemViewHolder(RecyclerView.ViewHolder holder, int position, T item) {
        onBindViewHolder(holder, position, item);
    }

    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, T item) {
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent, viewType);
    }

    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {
        final T item = items.get(position);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int at = holder.getAdapterPosition();
                if (onItemClickListener != null && at != RecyclerView.NO_POSITION) {
                    onItemClickListener.onItemClick(at, items.get(at));
                }
            }
        });
        onBindItemViewHolder(holder, position, item);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Row holder of this adapter. */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ItemViewHolder(View itemView) {
            super(itemView);
        }
    }
}
