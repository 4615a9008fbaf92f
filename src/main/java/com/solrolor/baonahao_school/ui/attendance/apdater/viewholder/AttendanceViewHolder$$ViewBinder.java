/*
 * Connects the seven view fields of AttendanceViewHolder to the views with matching ids in a
 * lesson row. bind looks up each id in source through the finder, which fails with the quoted
 * field name if a required view is missing, and casts the view to the field's type. unbind clears
 * the same seven fields so the holder no longer keeps those views.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AttendanceViewHolder$$ViewBinder<T extends AttendanceViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each line pairs a layout id with the field it fills; the string only names the field in
        // the error raised when the id is absent.
        target.lessonName = finder.castView((View) finder.findRequiredView(source, R.id.lessonName, "field 'lessonName'"), R.id.lessonName, "field 'lessonName'");
        target.attendanceState = finder.castView((View) finder.findRequiredView(source, R.id.attendanceState, "field 'attendanceState'"), R.id.attendanceState, "field 'attendanceState'");
        target.lessonTeacherName = finder.castView((View) finder.findRequiredView(source, R.id.lessonTeacherName, "field 'lessonTeacherName'"), R.id.lessonTeacherName, "field 'lessonTeacherName'");
        target.lessonTime = finder.castView((View) finder.findRequiredView(source, R.id.lessonTime, "field 'lessonTime'"), R.id.lessonTime, "field 'lessonTime'");
        target.campusName = finder.castView((View) finder.findRequiredView(source, R.id.campusName, "field 'campusName'"), R.id.campusName, "field 'campusName'");
        target.courseAvatar = finder.castView((View) finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'"), R.id.courseAvatar, "field 'courseAvatar'");
        target.tvAttendNum = finder.castView((View) finder.findRequiredView(source, R.id.tvAttendNum, "field 'tvAttendNum'"), R.id.tvAttendNum, "field 'tvAttendNum'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field lets the row's views be released once the holder is unbound.
        target.lessonName = null;
        target.attendanceState = null;
        target.lessonTeacherName = null;
        target.lessonTime = null;
        target.campusName = null;
        target.courseAvatar = null;
        target.tvAttendNum = null;
    }
}
