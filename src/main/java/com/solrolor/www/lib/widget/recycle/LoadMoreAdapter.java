/*
 * Appends one footer row after the subclass's data rows and routes binding between the two kinds.
 * getItemCount adds one to getDataCount, and getItemViewType marks only the last position as the
 * footer. Creation inflates a FootViewHolder for that type and passes every other type to
 * createItemViewHolder. Binding either copies the adapter's footState into a footer holder or
 * binds a data holder and its click listener, then calls attachContext so the footer can apply
 * that state.
 */
package com.solrolor.www.lib.widget.recycle;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;
import com.solrolor.www.lib.widget.recycle.FootViewHolder.FootState;

public abstract class LoadMoreAdapter<VH extends BaseViewHolder,T> extends BaseAdapter {


    /**
     * Every data row reports this type unless a subclass overrides getItemViewType, so
     * createItemViewHolder receives 0x100 by default.
     */
    protected final int itemType = 0x100;
    protected final int footerType = 0x110;
    FootState footState = FootState.Normal;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindItem((BaseViewHolder) holder, position);
    }

    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public LoadMoreAdapter(Context context) {
        super(context);
    }

    @NonNull
    public BaseViewHolder createHolder(@NonNull ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        if (viewType == footerType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(FootViewHolder.getLayoutResId(), parent, false);
           holder= new FootViewHolder(view);
        } else {
            holder=createItemViewHolder(parent, viewType);
        }

        return holder;
    }

    /**
     * 更新foot 状态
     *
     * @param state
     */
    public void setFootState(FootState state) {
        // Rebinds every row, not only the footer, so the new state reaches the footer holder.
        footState = state;
        notifyDataSetChanged();
    }

    @Override
    public void bindItem(BaseViewHolder holder, int position) {
        // Order matters: the footer's state must be set before attachContext reads it.
        onBindItem(holder,position);
        holder.attachContext(context);
    }

    @Override
    protected void onBindItem(BaseViewHolder holder, final int position) {

        if (holder instanceof FootViewHolder) {
            ((FootViewHolder)holder).state = footState;
        } else {
            bindItemViewHolder((VH) holder, position);
            if (clickListener != null)
                holder.bindClickListener(clickListener);
        }

    }


    @Override
    public int getItemCount() {
        return getDataCount() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // With 5 data rows the count is 6 and position 5 is the footer; with no data, only the
        // footer remains, at position 0.
        return (position == getDataCount()) ? footerType : itemType;
    }



    /**
     * item 绑定。
     *
     * @param holder
     * @param position
     */
    public abstract void bindItemViewHolder(VH holder, int position);


    /**
     * 这个要返回Item 的数量，不包括FootView 的数量
     *
     * @return 正常item item 数量
     */
    public abstract int getDataCount();

    public abstract VH createItemViewHolder(ViewGroup parent, int viewType);



}
