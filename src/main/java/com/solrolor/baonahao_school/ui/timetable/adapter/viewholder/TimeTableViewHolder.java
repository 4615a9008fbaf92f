/*
 * Renders one course session of the timetable and opens its attendance screen on tap.
 * attachContext fills the title, address, opening time and formatted class date, picks a badge for
 * timeTableJie from class_type via ClassTypeUtils, and shows or hides the attendance tag kaoqing
 * from attendance_status. It also writes the attendance count, teacher and optional category
 * through string resources. It relies on item being set and the view fields bound beforehand, and
 * on the context being an Activity.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter.viewholder;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetAtteCourseListResponse;
import com.solrolor.baonahao_school.ui.attendance.activity.StudentsAttendanceActivity;
import com.solrolor.baonahao_school.utils.ClassTypeUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class TimeTableViewHolder extends BaseViewHolder<GetAtteCourseListResponse.Result.Data> {

    @Bind(R.id.timeTableTitle)
    TextView timeTableTitle;
    @Bind(R.id.timeTableClass)
    TextView timeTableClass;
    @Bind(R.id.timeTableTime)
    TextView timeTableTime;
    @Bind(R.id.timeTableKeMu)
    TextView timeTableKeMu;
    @Bind(R.id.timeTableJie)
    TextView timeTableJie;
    @Bind(R.id.timeTableGoumaiTime)
    TextView timeTableGoumaiTime;
    @Bind(R.id.kaoqing)
    TextView kaoqing;
    @Bind(R.id.timeTableRenshu)
    TextView timeTableRenshu;
    @Bind(R.id.timeTableTeacher)
    TextView timeTableTeacher;

    public TimeTableViewHolder(View rootView) {
        super(rootView);
    }

    @Override
    public void attachContext(final Context context) {
        timeTableTitle.setText(item.goods_name);
        timeTableClass.setText(item.address);
        timeTableTime.setText(item.open_time);
        // getString with a format argument inserts class_date into the time_table_time template.
        timeTableGoumaiTime.setText(context.getString(R.string.time_table_time, item.class_date));
        // A null or unmatched class_type leaves timeTableJie blank with no background. Only
        // matched codes set its text and background.
        timeTableJie.setBackgroundResource(0);
        timeTableJie.setText(null);
        if (item.class_type != null) {
            // equals is called on item.class_type, which is why the null check above is needed.
            // The nomore code shows lesson_num on a blue badge; the other three matched codes use
            // a green badge with their own label.
            if (item.class_type.equals(ClassTypeUtils.ClassType.nomore.code)) {
                timeTableJie.setBackgroundResource(R.mipmap.time_table_class_blue);
                timeTableJie.setText(item.lesson_num);
            } else if (item.class_type.equals(ClassTypeUtils.ClassType.gundong.code)) {
                timeTableJie.setBackgroundResource(R.mipmap.time_table_class_green);
                timeTableJie.setText(ClassTypeUtils.ClassType.gundong.label);
            } else if (item.class_type.equals(ClassTypeUtils.ClassType.onetoone.code)) {
                timeTableJie.setBackgroundResource(R.mipmap.time_table_class_green);
                timeTableJie.setText(ClassTypeUtils.ClassType.onetoone.label);
            } else if (item.class_type.equals(ClassTypeUtils.ClassType.quanrizhi.code)) {
                timeTableJie.setBackgroundResource(R.mipmap.time_table_class_green);
                timeTableJie.setText(ClassTypeUtils.ClassType.quanrizhi.label);
            }
        }
        int attendance_status;
        attendance_status = item.attendance_status;
        // Each branch sets visibility and selected state explicitly so a recycled row does not
        // keep the previous entry's tag. Example: 1 shows the first label selected, 2 shows the
        // second label unselected, and 0 or any other value hides the tag.
        if (attendance_status == 1) {
            kaoqing.setText("已考勤");
            kaoqing.setVisibility(View.VISIBLE);
            kaoqing.setSelected(true);
        } else if (attendance_status == 2) {
            kaoqing.setText("待考勤");
            kaoqing.setVisibility(View.VISIBLE);
            kaoqing.setSelected(false);
        } else {
            // GONE also removes the tag from the layout; its old text and selected state remain
            // but are not shown.
            kaoqing.setVisibility(View.GONE);
        }
        // Replaced on every bind; the listener reads the holder's item at tap time, so it uses the
        // entry bound when the tap happens.
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws ClassCastException unless the context passed in is an Activity.
                // The call forwards goods_name, lessons_id, class_date, lesson_num, class_type and
                // datetime, with 10 as its final argument.
                StudentsAttendanceActivity.start((Activity) context,
                        item.goods_name,
                        item.lessons_id,
                        item.class_date,
                        item.lesson_num,
                        item.class_type,
                        item.datetime,
                        10);
            }
        });
        // attendance_students_num and teacher_name are inserted into the chu_qin_ren_shu and
        // zhu_jiang_lao_shi templates.
        timeTableRenshu.setText(context.getString(R.string.chu_qin_ren_shu, item.attendance_students_num));
        timeTableTeacher.setText(context.getString(R.string.zhu_jiang_lao_shi, item.teacher_name));
        // TextUtils.isEmpty treats both null and an empty category_name as empty, so either hides
        // the category row; otherwise the row is shown through the ke_mu template.
        if (!TextUtils.isEmpty(item.category_name)) {
            timeTableKeMu.setVisibility(View.VISIBLE);
            timeTableKeMu.setText(context.getString(R.string.ke_mu, item.category_name));
        } else {
            timeTableKeMu.setVisibility(View.GONE);
        }
    }

}
