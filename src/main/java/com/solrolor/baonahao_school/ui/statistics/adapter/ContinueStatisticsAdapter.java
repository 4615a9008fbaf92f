/*
 * Holds the continue-enrolment statistics rows for a RecyclerView. setData and its alias
 * refreshData swap in a new list. appendData and its alias updateData add rows after the ones
 * already there. The clickable flag applies to every row and is overwritten by each of these
 * calls, and each call triggers a full redraw.
 */
package com.solrolor.baonahao_school.ui.statistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinueStatisticsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 续报统计列表. Rows are clickable (they open the branch) on the organisation's list only.
 */
public class ContinueStatisticsAdapter extends RecyclerView.Adapter<ContinueClassStatisticsViewHolder> {

    /**
     * Filled by copying, so the caller's list can change later without affecting the rows shown.
     */
    private final List<ContinueStatisticsList.ContinueStatistics> data = new ArrayList<>();
    /**
     * Applies to every row; each call that passes rows also sets it.
     */
    private boolean clickable;

    public ContinueStatisticsAdapter(List<ContinueStatisticsList.ContinueStatistics> data, boolean clickable) {
        setData(data, clickable);
    }

    /**
     * Clears before adding, so calling it again with the same list shows the rows once, not twice.
     */
    public void setData(List<ContinueStatisticsList.ContinueStatistics> list, boolean clickable) {
        this.data.clear();
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * The same as setData; kept as a second name for callers.
     */
    public void refreshData(List<ContinueStatisticsList.ContinueStatistics> list, boolean clickable) {
        setData(list, clickable);
    }

    /**
     * Keeps existing rows and adds the next page after them; the new flag applies to the old rows
     * too.
     */
    public void appendData(List<ContinueStatisticsList.ContinueStatistics> list, boolean clickable) {
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * Appends, despite the name; it is the same as appendData.
     */
    public void updateData(List<ContinueStatisticsList.ContinueStatistics> list, boolean clickable) {
        appendData(list, clickable);
    }

    @Override
    public ContinueClassStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as the sign-up and exit lists.
        return new ContinueClassStatisticsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ContinueClassStatisticsViewHolder holder, int position) {
        // Passes the current flag with every row, so the holder decides the click.
        holder.bind(data.get(position), clickable);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
