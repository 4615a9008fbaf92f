/*
 * Lists a lesson's students in rows that carry the fixed 调出 label. The base adapter holds the
 * items and context, onCreateViewHolder inflates each row, and onBindItem hands the row its
 * student record.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.baonahao_school.ui.attendance.apdater.viewholder.StudentTiaoChuViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;

public class StudentTiaoChuAdapter extends BaseAdapter<StudentTiaoChuViewHolder, GetLessonStudentListResponse.Result.Lists> {

    public StudentTiaoChuAdapter(Context context) {
        super(context);
    }

    @Override
    protected void onBindItem(StudentTiaoChuViewHolder viewHolder, int position) {
        // Only the record is stored here; the holder's attachContext reads this field for the name
        // and photo, so it must be set before that runs.
        viewHolder.item = items.get(position);
    }

    @Override
    public StudentTiaoChuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_tiaochu_student_list, parent, false);
        return new StudentTiaoChuViewHolder(view);
    }
}
