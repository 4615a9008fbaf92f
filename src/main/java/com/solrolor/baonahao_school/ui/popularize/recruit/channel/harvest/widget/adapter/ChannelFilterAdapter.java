/*
 * Lists channels in a filter and tracks which single row is checked, keyed by position in a
 * SparseArray. The constructor and setData size that array to the data, and getView hands each
 * row's checked flag to its view holder. selectPosition checks one row, unchecks the rest and
 * redraws the list; saveSelection and restoreSelection remember a row and return to it, with both
 * positions reset to 0 whenever initStates runs.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.adapter;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.adapter.viewholder.FilterChannelViewHolder;
import com.solrolor.baonahao_school.widget.adapter.BaseListAdapter;
import com.solrolor.baonahao_school.widget.adapter.ItemViewHolder;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

/**
 * Description:渠道筛选适配器
 */
public class ChannelFilterAdapter extends BaseListAdapter<Channel> {
    private SparseArray<Boolean> checkedStates = new SparseArray<>();
    private int selectedPosition = 0;
    private int savedPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.widget_filter_channel;
    }

    @Override
    protected ItemViewHolder<Channel> createViewHolder(int viewType) {
        return new FilterChannelViewHolder();
    }

    public ChannelFilterAdapter(List<Channel> data) {
        super(data);
        initStates(getCount());
    }

    private void initStates(int count) {
        // An empty list leaves the array and positions untouched, so syncStates later sees size 0
        // and checks the first row once data arrives.
        if (count == 0) {
            return;
        }
        checkedStates.clear();
        for (int i = 0; i < count; i++) {
            checkedStates.append(i, false);
        }
        // After every row is unchecked, row 0 is checked, so a fresh list starts on its first
        // item.
        checkedStates.put(0, true);
        selectedPosition = 0;
        savedPosition = 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View contentView = super.getView(position, convertView, parent);
        FilterChannelViewHolder vh = (FilterChannelViewHolder) contentView.getTag();
        vh.updateSelected(getItem(position), position, checkedStates.get(position));
        return contentView;
    }

    @Override
    public void setData(List<Channel> data) {
        // Flags are resized before the base adapter receives the new list, so any redraw that
        // follows sees a flag array sized to the new data.
        syncStates(LengthUtils.sizeOf(data));
        super.setData(data);
    }

    private void syncStates(int count) {
        int oldSize = checkedStates.size();
        // Growing from empty checks the first item. Other growth appends unchecked entries and
        // keeps the old checks; for example, 3 to 5 adds positions 3 and 4. An equal count resets
        // to the first item.
        if (oldSize == 0) {
            initStates(count);
        } else if (oldSize < count) {
            for (int i = oldSize; i < count; i++) {
                checkedStates.append(i, false);
            }
        } else if (oldSize > count) {
            // Shrinking drops the flags past the new end; going from 5 to 3 removes positions 3
            // and 4.
            for (int i = count; i < oldSize; i++) {
                checkedStates.remove(i);
            }
        } else {
            initStates(oldSize);
        }
    }

    public void selectPosition(int position) {
        int count = getCount();
        // Positions at or past the current count are ignored, with no redraw.
        if (position < count) {
            for (int i = 0; i < count; i++) {
                checkedStates.put(i, false);
            }
            checkedStates.put(position, true);
            selectedPosition = position;
            notifyDataSetChanged();
        }
    }

    public void selectFirst() {
        selectPosition(0);
    }

    public void restoreSelection(){
        selectPosition(savedPosition);
    }

    public void saveSelection(){
        savedPosition = selectedPosition;
    }
}
