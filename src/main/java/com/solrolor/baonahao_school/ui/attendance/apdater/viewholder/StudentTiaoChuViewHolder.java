/*
 * Row for a student shown as 调出. The constructor sets the status badge to a grey background with
 * that fixed text, and attachContext writes the student's name and loads the avatar with the child
 * image options.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.ImageOptions;
import com.solrolor.baonahao_school.data.model.response.GetLessonStudentListResponse;
import com.solrolor.www.lib.tools.glide.ImageLoader2;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class StudentTiaoChuViewHolder extends BaseViewHolder<GetLessonStudentListResponse.Result.Lists> {
    @Bind(R.id.studentPhoto)
    ImageView studentPhoto;
    @Bind(R.id.status)
    TextView status;
    @Bind(R.id.studentName)
    TextView studentName;

    public StudentTiaoChuViewHolder(View itemView) {
        super(itemView);
        // The badge is identical for every row, so it is set once per holder rather than on each
        // bind.
        status.setVisibility(View.VISIBLE);
        status.setBackgroundResource(R.drawable.student_status_grey);
        status.setText("调出");
    }

    @Override
    public void attachContext(Context context) {
        // Reads item, which the adapter assigns in onBindItem; it must be set before this method
        // runs.
        studentName.setText(item.student_name);
        ImageLoader2.load(context, item.avatar, studentPhoto, ImageOptions.childOptions());
    }
}
