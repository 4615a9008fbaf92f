/*
 * Supplies list rows for the students of a GetMakeUpStudentResponse, creating each
 * BuKeStudentViewHolder from the layout id the holder reports and handing it the
 * StudentStateListener given to the constructor. Binding only assigns the student at a position;
 * the holder reports each toggle of a student's selection back through that listener.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.data.model.response.GetMakeUpStudentResponse;
import com.solrolor.baonahao_school.ui.timetable.adapter.viewholder.BuKeStudentViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;

public class BuKeStudentAdapter extends BaseAdapter<BuKeStudentViewHolder, GetMakeUpStudentResponse.Result.Data.StudentList> {

    /**
     * Shared by every holder this adapter creates; may be null, and the holder checks for that
     * before calling it.
     */
    StudentStateListener listener;

    public BuKeStudentAdapter(Context context, StudentStateListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onBindItem(BuKeStudentViewHolder holder, int position) {
        holder.item = items.get(position);
    }

    @Override
    public BuKeStudentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(BuKeStudentViewHolder.getLayoutId(), parent, false);
        return new BuKeStudentViewHolder(rootView, listener);
    }

    /**
     * Called by a holder after a tap flips a student's status: onSelected when status becomes
     * true, onUnselected when it becomes false.
     */
    public static interface StudentStateListener {

        void onSelected();

        void onUnselected();
    }


}
