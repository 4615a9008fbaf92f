/*
 * Shows course entries of GetAtteCourseListResponse in a RecyclerView, keeping them in its own
 * records list. Each bind stores the entry in a TimeTableViewHolder and then calls attachContext
 * with the adapter's context, so the holder fills its views and sets up its tap handler.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAtteCourseListResponse;
import com.solrolor.baonahao_school.ui.timetable.adapter.viewholder.TimeTableViewHolder;

import java.util.ArrayList;
import java.util.List;

public class TimeTableAdapter extends RecyclerView.Adapter<TimeTableViewHolder> {

    /**
     * Passed to every holder on bind; the holder casts it to Activity when its row is tapped, so
     * it must be an Activity.
     */
    Context context;
    List<GetAtteCourseListResponse.Result.Data> records = new ArrayList<>();

    public TimeTableAdapter(Context context) {
        this.context = context;
    }

    @Override
    public TimeTableViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View timeTableView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_time_table, parent, false);
        return new TimeTableViewHolder(timeTableView);
    }

    @Override
    public void onBindViewHolder(TimeTableViewHolder holder, int position) {
        // item must be set before attachContext, because attachContext reads its fields.
        holder.item = records.get(position);
        holder.attachContext(context);
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    //每一次设置都代表着全新的数据

    public void setRecords(List<GetAtteCourseListResponse.Result.Data> records) {
        // A null list keeps the current records but still refreshes the view; otherwise the
        // caller's list object itself is kept, not a copy.
        if (records != null) {
            this.records = records;
        }
        notifyDataSetChanged();
    }

    public void clear() {
        // Empties the list in place, so a list handed in through setRecords is emptied as well.
        records.clear();
        notifyDataSetChanged();
    }

}
