/*
 * Supplies lessons to a RecyclerView. The base adapter keeps the Lesson list passed in, and each
 * new row inflates the attendance lesson layout into an AttendanceViewHolder, which fills the row.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.Lesson;
import com.solrolor.baonahao_school.ui.attendance.apdater.viewholder.AttendanceViewHolder;
import com.solrolor.baonahao_school.widget.recycler.BaseRecyclerAdapter;

import java.util.List;

public class AttendanceAdapter extends BaseRecyclerAdapter<Lesson> {

    public AttendanceAdapter(List<Lesson> list) {
        super(list);
    }

    @Override
    public AttendanceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false, so the RecyclerView adds the row to parent itself rather than the
        // inflater doing it.
        return new AttendanceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_attendance_lesson, parent, false));
    }
}
