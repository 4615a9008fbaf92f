/*
 * Backs an Android list view with a List of items, drawing each row through an ItemViewHolder and
 * a layout that a subclass supplies. getView inflates a row once, tags it with its holder and
 * binds the item at the current position. setData and addData change the list and refresh the
 * view.
 */
package com.solrolor.baonahao_school.widget.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;


public abstract class BaseListAdapter<T> extends BaseAdapter {

    private List<T> mData;

    public BaseListAdapter(List<T> data) {
        this.mData = data;
    }

    @Override
    public int getCount() {
        return LengthUtils.sizeOf(mData);
    }

    @Override
    public T getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemViewHolder<T> holder;
        // A recycled view already carries the holder made for it, so creation and initView run
        // once per inflated row. The position handed to createViewHolder is that of the row whose
        // display caused the inflation.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), null);
            holder = createViewHolder(position);
            if (holder == null) {
                throw new NullPointerException("BaseViewHolderAdapter#getView createViewHolder return null");
            }
            holder.initView(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ItemViewHolder<T>) convertView.getTag();
        }
        holder.bindData(getItem(position), position);
        return convertView;
    }

    protected List<T> getData() {
        return mData;
    }

    protected abstract int getLayoutId();

    protected abstract ItemViewHolder<T> createViewHolder(int position);


    public void setData(List<T> data) {
        this.mData = data;
        notifyDataSetChanged();
    }

    public void addData(List<T> list) {
        // When the current list counts as empty, the append starts on a new ArrayList instead of
        // that list.
        if (Validator.isEmpty(mData)) {
            mData = new ArrayList<T>();
        }
        if (Validator.isNotEmpty(list)) {
            mData.addAll(list);
        }
        notifyDataSetChanged();
    }
}
