/*
 * Keeps the class-withdrawal statistics rows that a RecyclerView displays. setData and refreshData
 * clear the list and fill it again. appendData and updateData extend the list with a next page.
 * Every call also stores a clickable flag shared by all rows and asks for a full redraw.
 */
package com.solrolor.baonahao_school.ui.statistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitStatisticsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 退班统计列表. Rows are clickable (they open the branch) on the organisation's list only.
 */
public class ExitStatisticsAdapter extends RecyclerView.Adapter<ExitClassStatisticsViewHolder> {

    /**
     * A private copy of the rows; the lists passed in are only read from.
     */
    private final List<ExitStatisticsList.ExitStatistics> data = new ArrayList<>();
    /**
     * Last value passed wins and applies to all rows.
     */
    private boolean clickable;

    public ExitStatisticsAdapter(List<ExitStatisticsList.ExitStatistics> data, boolean clickable) {
        setData(data, clickable);
    }

    /**
     * Existing rows are dropped first. Passing an empty list empties the screen's list, while a
     * null list throws.
     */
    public void setData(List<ExitStatisticsList.ExitStatistics> list, boolean clickable) {
        this.data.clear();
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * Another name for setData, with the same clearing behaviour.
     */
    public void refreshData(List<ExitStatisticsList.ExitStatistics> list, boolean clickable) {
        setData(list, clickable);
    }

    /**
     * Duplicate rows are not filtered; a page added twice shows twice.
     */
    public void appendData(List<ExitStatisticsList.ExitStatistics> list, boolean clickable) {
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * Another name for appendData; it adds rows and does not replace them.
     */
    public void updateData(List<ExitStatisticsList.ExitStatistics> list, boolean clickable) {
        appendData(list, clickable);
    }

    @Override
    public ExitClassStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as the other class statistics lists except the turn list.
        return new ExitClassStatisticsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ExitClassStatisticsViewHolder holder, int position) {
        // Each bind reads the flag as it is now, so rows already on screen pick up a new value on
        // the next redraw.
        holder.bind(data.get(position), clickable);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
