/*
 * Feeds an animated expandable list where each group is one apply harvest record and its single
 * child is a detail view of the same record. The record list and a SparseArray of per-position
 * expanded flags are shared state. getGroupView reads a flag to bind each group row, markExpanded
 * and markCollapsed write the flags, and updateHarvests and appendHarvests resize the flags
 * through syncCheckedStates before notifying the list. Only the detail view holders receive the
 * ActionCallback.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idunnololz.widgets.AnimatedExpandableListView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ApplyHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback.ActionCallback;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ApplyHarvestDetailViewHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ApplyHarvestViewHolder;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

public class ApplyHarvestAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {


    /**
     * Group position indexes this list directly, and appendHarvests grows it in place.
     */
    private List<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest> harvests;
    /**
     * Holds the expanded flag per group position, keyed 0 to size-1. markExpanded sets a flag to
     * true and markCollapsed sets it to false, and get returns null for a key that is not present.
     */
    private SparseArray<Boolean> checkedStates = new SparseArray<>();
    private ActionCallback callback;

    public ApplyHarvestAdapter(List<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest> harvests,ActionCallback callback) {
        this.harvests = harvests;
        this.callback=callback;
        // Seeds one false flag per initial record, so every group starts collapsed.
        initCheckedStates(getGroupCount());
    }

    private void initCheckedStates(int groupCount) {
        if (groupCount == 0)
            return;
        for (int i = 0; i < groupCount; i++) {
            checkedStates.append(i, false);
        }
    }
    /**
     * Makes the flag map match the record count, which relies on keys being exactly 0 to size-1.
     * With 5 flags and 8 records it appends keys 5, 6 and 7 as false and keeps the first five.
     * With 8 flags and 5 records it deletes keys 5, 6 and 7. With equal counts it resets every
     * flag to false, so a same-length replacement collapses every row.
     */
    private void syncCheckedStates(){
        final int originSize=checkedStates.size();
        final int currentSize=getGroupCount();
        if(originSize==currentSize){
            for (int i = 0; i < originSize; i++) {
                checkedStates.put(i, false);
            }
        }else if(originSize<currentSize){
            for (int i = originSize; i < currentSize; i++) {
                checkedStates.append(i, false);
            }
        }else{
            for (int i = currentSize; i < originSize; i++) {
                checkedStates.delete(i);
            }
        }

    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ApplyHarvestDetailViewHolder viewHolder;
        if (null == convertView) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.widget_apply_detail, null);
            viewHolder = new ApplyHarvestDetailViewHolder(callback);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ApplyHarvestDetailViewHolder) convertView.getTag();
        }
        // The child is the group's own record, so the detail shows the same item as its header.
        viewHolder.bindData(getChildItem(groupPosition, childPosition), groupPosition);
        return convertView;
    }

    // Each group has exactly one detail child.
    @Override
    public int getRealChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public int getGroupCount() {
        return LengthUtils.sizeOf(harvests);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest getChildItem(int groupPosition, int childPosition) {
        return harvests.get(groupPosition);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Each group has a single child, so childPosition is 0 and this equals groupPosition.
        return groupPosition + childPosition;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest getGroupItem(int groupPosition) {
        return harvests.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ApplyHarvestViewHolder viewHolder;
        if (null == convertView) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.widget_apply, null);
            viewHolder = new ApplyHarvestViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ApplyHarvestViewHolder) convertView.getTag();
        }
        // Passes the stored flag so that a recycled row shows the state of its new position rather
        // than the state of the position it last displayed.
        viewHolder.bindData(getGroupItem(groupPosition),groupPosition, checkedStates.get(groupPosition));
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void updateHarvests(List<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest> harvests) {
        this.harvests = harvests;
        syncCheckedStates();
        notifyDataSetChanged();
    }


    /**
     * Empty or null input does nothing. Otherwise the new records are added in place to the held
     * list, or become the held list if none exists. The flag map then only grows, so existing
     * expanded flags are kept.
     */
    public void appendHarvests(List<ApplyHarvestLoadedResponse.ApplyHarvests.ApplyHarvest> harvests) {
        if (harvests == null || harvests.size() == 0)
            return;
        if(this.harvests==null){
            this.harvests=harvests;
        }else{
            this.harvests.addAll(harvests);
        }
        syncCheckedStates();
        notifyDataSetChanged();
    }

    /**
     * Storing the flag keeps the row expanded when getGroupView rebinds it later. The holder is
     * updated at once, without notifying the list.
     */
    public void markExpanded(ApplyHarvestViewHolder viewHolder, int groupPosition) {
        checkedStates.put(groupPosition, true);
        viewHolder.showExpanded();
    }

    public void markCollapsed(ApplyHarvestViewHolder viewHolder, int groupPosition) {
        checkedStates.put(groupPosition, false);
        viewHolder.showCollapsed();
    }
}
