/*
 * Fills a lesson row from one Lesson. bindData loads the teacher photo into the avatar and writes
 * the course name, the two attendance counts, the teacher, the lesson number with its time, and
 * the campus. It shows the status view only for a nonzero status. Views are bound by id in the
 * constructor.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.request.RequestOptions;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.SchoolApplication;
import com.solrolor.baonahao_school.data.model.response.Lesson;
import com.solrolor.baonahao_school.widget.recycler.BaseViewHolder;
import com.solrolor.www.lib.tools.glide.ImageLoader2;

public class AttendanceViewHolder extends BaseViewHolder<Lesson> {
    @Bind(R.id.lessonName)
    TextView lessonName;
    @Bind(R.id.attendanceState)
    TextView attendanceState;
    @Bind(R.id.lessonTeacherName)
    TextView lessonTeacherName;
    @Bind(R.id.lessonTime)
    TextView lessonTime;
    @Bind(R.id.campusName)
    TextView campusName;
    @Bind(R.id.courseAvatar)
    ImageView courseAvatar;
    @Bind(R.id.tvAttendNum)
    TextView tvAttendNum;

    public AttendanceViewHolder(final View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    @Override
    public void bindData(final Lesson data, int position) {
        // If the photo fails to load, the default class avatar drawable is shown instead.
        ImageLoader2.load(SchoolApplication.getAppContext(), data.getTeacher_photo(), courseAvatar, new RequestOptions().error(R.mipmap.banjimorentouxaing));
        lessonName.setText(data.getGoods_name());
        // Formats the two counts as a fraction, e.g. chuqing 12 and attendance 15 give 出勤人数：12/15.
        tvAttendNum.setText("出勤人数：" + data.getChuqing_number() + "/" + data.getAttendance_number());
        lessonTeacherName.setText("主讲老师：" + data.getTeacher_name());
        // Lesson number, then open date and class time joined by one space, e.g. lesson 3 gives
        // 第3节课：<date> <time>.
        lessonTime.setText("第" + data.getLesson_num() + "节课：" + data.getOpen_date() + " " + data.getClass_time());
        campusName.setText("校区名称：" + data.getCampus_name());
        // Stores the lesson id on the view so code that holds only this view can tell which lesson
        // it belongs to.
        attendanceState.setTag(data.getId());
        // Status 0 hides the view and removes its space (GONE); any other value shows it. Both
        // branches are needed because a reused holder may still carry the previous row's
        // visibility.
        if (data.getStatus() == 0) {
            attendanceState.setVisibility(View.GONE);
        } else {
            attendanceState.setVisibility(View.VISIBLE);
        }
    }
}
