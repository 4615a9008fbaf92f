/*
 * Adapts the class-transfer statistics rows to a RecyclerView, using a row layout of its own.
 * setData replaces the rows; appendData and its alias addData extend them with a next page. Each
 * call also resets the clickable flag shared by all rows and redraws the whole list.
 */
package com.solrolor.baonahao_school.ui.statistics.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnStatisticsList;

import java.util.ArrayList;
import java.util.List;

/**
 * 转班统计列表. Rows are clickable (they open the branch) on the organisation's list only.
 */
public class StatisticsListAdapter extends RecyclerView.Adapter<TurnClassStatisticsViewHolder> {

    /**
     * The rows shown, copied in from lists given by the caller.
     */
    private final List<TurnStatisticsList.TurnStatistics> data = new ArrayList<>();
    /**
     * One flag for the whole list, overwritten by every data call.
     */
    private boolean clickable;

    public StatisticsListAdapter(List<TurnStatisticsList.TurnStatistics> data, boolean clickable) {
        setData(data, clickable);
    }

    /**
     * Replaces every row; used for the first page or a reload.
     */
    public void setData(List<TurnStatisticsList.TurnStatistics> list, boolean clickable) {
        this.data.clear();
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * Adds after the existing rows; the flag passed here also applies to rows added earlier.
     */
    public void appendData(List<TurnStatisticsList.TurnStatistics> list, boolean clickable) {
        this.data.addAll(list);
        this.clickable = clickable;
        notifyDataSetChanged();
    }

    /**
     * An alias for appendData.
     */
    public void addData(List<TurnStatisticsList.TurnStatistics> list, boolean clickable) {
        appendData(list, clickable);
    }

    @Override
    public TurnClassStatisticsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The transfer list has its own row layout, unlike the sign-up, continue and exit lists.
        return new TurnClassStatisticsViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_statistics_turn_row, parent, false));
    }

    @Override
    public void onBindViewHolder(TurnClassStatisticsViewHolder holder, int position) {
        // The holder receives the row and the list-wide flag.
        holder.bind(data.get(position), clickable);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }
}
