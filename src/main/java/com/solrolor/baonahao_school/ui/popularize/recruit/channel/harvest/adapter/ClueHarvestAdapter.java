/*
 * Feeds an animated expandable list of clue harvest records, with one group per record and a
 * single detail child that shows the same record. Per-position expanded flags are read by
 * getGroupView, set by markExpanded and markCollapsed, and resized by updateHarvests and
 * appendHarvests before each notify. Both the group and detail view holders receive the
 * ClueHarvestCallback. Purchase state lives on the records themselves: updatePurchaseStatus writes
 * it, marking matching clues along the way, and canPurchase reads it.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.idunnololz.widgets.AnimatedExpandableListView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ClueHarvestLoadedResponse;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.callback.ClueHarvestCallback;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ClueHarvestDetailViewHolder;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ClueHarvestViewHolder;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

public class ClueHarvestAdapter extends AnimatedExpandableListView.AnimatedExpandableListAdapter {

    private List<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest> harvests;

    private ClueHarvestCallback callback;

    /**
     * Holds the expanded flag per group position, keyed 0 to size-1, and get returns null for a
     * missing key.
     */
    private SparseArray<Boolean> checkedStates = new SparseArray<>();

    public ClueHarvestAdapter(List<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest> harvests, ClueHarvestCallback callback) {
        this.harvests = harvests;
        // Seeds one false flag per initial record, so every group starts collapsed.
        initCheckedStates(LengthUtils.sizeOf(harvests));
        this.callback = callback;
    }

    private void initCheckedStates(int groupCount) {
        if (groupCount == 0)
            return;
        for (int i = 0; i < groupCount; i++) {
            checkedStates.append(i, false);
        }
    }

    /**
     * Resizes the flags to the record count, assuming keys 0 to size-1. Growing from 5 to 8
     * appends keys 5, 6 and 7 as false and keeps the existing flags. Shrinking deletes the keys
     * past the new count. Equal counts reset all flags to false.
     */
    private void syncCheckedStates() {
        final int originSize = checkedStates.size();
        final int currentSize = getGroupCount();
        if (originSize == currentSize) {
            for (int i = 0; i < originSize; i++) {
                checkedStates.put(i, false);
            }
        } else if (originSize < currentSize) {
            for (int i = originSize; i < currentSize; i++) {
                checkedStates.append(i, false);
            }
        } else {
            for (int i = currentSize; i < originSize; i++) {
                checkedStates.delete(i);
            }
        }
    }

    @Override
    public int getGroupCount() {
        return LengthUtils.sizeOf(harvests);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return getChildItem(groupPosition, childPosition);
    }

    public ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest getChildItem(int groupPosition, int childPosition) {
        // childPosition is ignored because each group's only child is the group record itself.
        return harvests.get(groupPosition);
    }

    @Override
    public Object getGroup(int groupPosition) {
        return getGroupItem(groupPosition);
    }

    public ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest getGroupItem(int groupPosition) {
        return harvests.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // With one child per group this gives the child the same id as its group.
        return groupPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ClueHarvestViewHolder viewHolder;
        if (null == convertView) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.widget_clue, null);
            viewHolder = new ClueHarvestViewHolder(callback);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ClueHarvestViewHolder) convertView.getTag();
        }
        // Binds with the stored flag so that recycled rows reflect the state of their current
        // position.
        viewHolder.bindData(getGroupItem(groupPosition), groupPosition,checkedStates.get(groupPosition));
        return convertView;
    }

    @Override
    public View getRealChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ClueHarvestDetailViewHolder viewHolder;
        if (null == convertView) {
            LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
            convertView = layoutInflater.inflate(R.layout.widget_clue_detail, null);
            viewHolder = new ClueHarvestDetailViewHolder(callback);
            viewHolder.initView(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ClueHarvestDetailViewHolder) convertView.getTag();
        }
        viewHolder.bindData(getChildItem(groupPosition, childPosition),groupPosition);
        return convertView;
    }

    // Each group has exactly one detail child.
    @Override
    public int getRealChildrenCount(int groupPosition) {
        return 1;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    public void updateHarvests(List<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest> harvests) {
        this.harvests = harvests;
        syncCheckedStates();
        notifyDataSetChanged();
    }


    /**
     * Empty or null input does nothing. The new records are added to the held list in place, or
     * become the held list if none exists. The flags then only grow, so existing expansions
     * survive.
     */
    public void appendHarvests(List<ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest> harvests) {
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
     * Stores the flag for later rebinds and updates the given holder immediately, without a
     * notify.
     */
    public void markExpanded(ClueHarvestViewHolder viewHolder, int groupPosition) {
        checkedStates.put(groupPosition, true);
        viewHolder.showExpanded();
    }

    public void markCollapsed(ClueHarvestViewHolder viewHolder, int groupPosition) {
        checkedStates.put(groupPosition, false);
        viewHolder.showCollapsed();
    }

    /**
     * Status 1 or 3 returns true, while 2 or any other value returns false. Status 3 is the value
     * markDuplicate writes, so a clue marked that way still counts as purchasable.
     */
    public boolean canPurchase(int groupPosition) {
        switch (harvests.get(groupPosition).getPurchase_status()) {
            case 1:
            case 3:
                return true;
            case 2:
                return false;
        }
        return false;
    }

    // Sets the status on the given clue; other clues with the same campus and parent phone are marked as duplicates.
    public void updatePurchaseStatus(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest harvest, int status) {
        // Suppose clues A and B share a campus id and parent phone. Then updatePurchaseStatus(A,
        // 2) sets A to 2 and B to 3, so canPurchase is false for A and true for B. Each other
        // record's campus id, and its parent phone when the campus matches, is dereferenced, so
        // both must be non-null.
        for (ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest item : harvests) {
            if (item.equals(harvest)) {
                item.setPurchase_status(status);
            } else if (item.getCampus_id().equals(harvest.getCampus_id()) && item.getParent_phone().equals(harvest.getParent_phone())) {
                markDuplicate(item);
            }
        }
        // A single notify covers every status written in the loop.
        notifyDataSetChanged();
    }

    private void markDuplicate(ClueHarvestLoadedResponse.ClueHarvests.ClueHarvest harvest){
        harvest.setPurchase_status(3);
    }
}
