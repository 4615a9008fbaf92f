/*
 * Keeps the items shown in a RecyclerView and binds each holder by calling the subclass's
 * onBindItem, then passing the holder the context and, when one was given, the click listener.
 * Every change to the list redraws the whole list through notifyDataSetChanged.
 */
package com.solrolor.www.lib.widget.base;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseAdapter<VH extends BaseViewHolder, T> extends RecyclerView.Adapter{

    protected List<T> items = new ArrayList<T>();
    protected Context context;
    protected BaseViewHolder.OnItemClickListener<T> clickListener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast is unchecked, so the holders made by the subclass's onCreateViewHolder must be
        // of type VH.
        bindItem((VH) holder, position);
    }

    public BaseAdapter(Context context){
        this.context = context;
    }

    public BaseAdapter(Context context, BaseViewHolder.OnItemClickListener<T> listener) {
        this(context);
        this.clickListener = listener;
    }

    protected void bindItem(VH holder, int position) {
        onBindItem(holder, position);
        holder.attachContext(context);
        if (clickListener != null) {
            holder.bindClickListener(clickListener);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void addItems(List<T> items){
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Keeps the caller's list itself, so later addItems and clearItems calls change that list;
     * null leaves the current items in place but still refreshes.
     */
    public void setItems(List<T> items){
        if(items != null){
            this.items = items;
        }
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
        notifyDataSetChanged();
    }

    public List<T> getItems(){
        return this.items;
    }


    protected abstract void onBindItem(VH holder, int position);
}
