package com.solrolor.baonahao_school.widget.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.solrolor.baonahao_school.widget.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * List adapter whose rows are BaseViewHolders: subclasses create the holders, this class keeps the
 * items, binds each holder to its item and reports row clicks.
 */
public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected List<T> dataList;
    private OnItemClickListener onItemClickListener;

    public BaseRecyclerAdapter() {
        this(null);
    }

    public BaseRecyclerAdapter(List<T> list) {
        this.dataList = list != null ? list : new ArrayList<T>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof BaseViewHolder) {
            bind((BaseViewHolder) holder, position);
        }
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnItemClickListener listener = onItemClickListener;
                    if (listener != null) {
                        listener.onItemClick(v, position, getItemId(position));
                    }
                }
            });
        }
    }

    public void bind(BaseViewHolder viewHolder, int position) {
        viewHolder.bind(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public T getItem(int position) {
        return dataList.get(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the items with the given ones.
     */
    public void setData(List<T> list) {
        // A screen may hand back the very list the adapter holds; it is then kept as it is.
        if (list != dataList) {
            dataList.clear();
            if (list != null) {
                dataList.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Appends the given items.
     */
    public void addData(Collection<? extends T> list) {
        if (list != null) {
            dataList.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void clear() {
        dataList.clear();
        notifyDataSetChanged();
    }

    public void setItems(List<T> list) { setData(list); }
    public void replaceData(List<T> list) { setData(list); }
    public void addItems(Collection<? extends T> list) { addData(list); }
    public void appendData(Collection<? extends T> list) { addData(list); }
    public void clearData() { clear(); }
    public void clearItems() { clear(); }

    /**
     * Drops the items and the click listener when the screen goes away.
     */
    public void release() {
        dataList.clear();
        onItemClickListener = null;
    }
}
