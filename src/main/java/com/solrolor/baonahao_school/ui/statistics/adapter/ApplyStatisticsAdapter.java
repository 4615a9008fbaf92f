/*
 * Holds the sign-up statistics rows for a RecyclerView and binds each one with the shared row
 * layout. setData replaces the rows; appendData and its alias addData add rows at the end, as when
 * a next page arrives. Every change also resets the one clickable flag and refreshes the whole
 * list.
 */
package com.solrolor.baonahao_school.ui.statistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 报班统计列表. Rows are clickable (they open the branch) on the organisation's list only.
 */
public class ApplyStatisticsAdapter extends RecyclerView.Adapter<ApplyClassStatisticsViewHolder> {

    /**
     * The adapter's own list; rows are copied in, so changes the caller later makes to its own
     * list do not show here.
     */
    private final List<ApplyStatisticsList.ApplyStatistics> data = new ArrayList<>();
    /**
     * One flag for all rows; each call that passes rows also sets it.
     */
    private boolean clickable;

    public ApplyStatisticsAdapter(List<ApplyStatisticsList.ApplyStatistics> data, boolean clickable) {
        setData(data, clickable);
    }

    /**
     * Used for the first page and for a refresh. A null list makes addAll throw after the old rows
     * are gone.
     */
    public void setData(List<ApplyStatisticsList.ApplyStatistics> list, boolean clickable) {
        this.data.clear();
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * Rows go after the existing ones, and the whole list is redrawn, not only the new range.
     */
    public void appendData(List<ApplyStatisticsList.ApplyStatistics> list, boolean clickable) {
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    public void addData(List<ApplyStatisticsList.ApplyStatistics> list, boolean clickable) {
        appendData(list, clickable);
    }

    @Override
    public ApplyClassStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same row layout as the continue and exit lists.
        return new ApplyClassStatisticsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ApplyClassStatisticsViewHolder holder, int position) {
        // The holder gets the row and the current flag and decides what a click does.
        holder.bind(data.get(position), clickable);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
