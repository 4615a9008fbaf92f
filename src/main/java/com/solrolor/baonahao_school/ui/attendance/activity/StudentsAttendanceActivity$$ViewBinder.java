/*
 * Connects the attendance screen's ten annotated view fields to views found in the given source,
 * and clears them again. bind looks up each id with findRequiredView and casts it to the field's
 * type with castView, so a missing view or a wrong type fails while binding instead of at first
 * use. unbind nulls the same ten fields so the target drops its view references; until the next
 * bind, any use of those fields sees null.
 */
package com.solrolor.baonahao_school.ui.attendance.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class StudentsAttendanceActivity$$ViewBinder<T extends StudentsAttendanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, because each view is assigned to its field
        // straight after it is found.
        View view;
        view = finder.findRequiredView(source, R.id.lessonTime, "field 'lessonTime'");
        target.lessonTime = finder.castView(view, R.id.lessonTime,"field 'lessonTime'");
        view = finder.findRequiredView(source, R.id.attendanceCount, "field 'attendanceCount'");
        target.attendanceCount = finder.castView(view, R.id.attendanceCount,"field 'attendanceCount'");
        view = finder.findRequiredView(source, R.id.displayData, "field 'displayData'");
        target.displayData = finder.castView(view, R.id.displayData,"field 'displayData'");
        view = finder.findRequiredView(source, R.id.bottomNavBar, "field 'bottomNavBar'");
        target.bottomNavBar = finder.castView(view, R.id.bottomNavBar,"field 'bottomNavBar'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage,"field 'emptyPage'");
        // The id is rl_content but the field is rlContent, so the description string names the
        // field, which is what a binding error message reports.
        view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
        target.rlContent = finder.castView(view, R.id.rl_content,"field 'rlContent'");
        view = finder.findRequiredView(source, R.id.attendanceCommit, "field 'attendanceCommit'");
        target.attendanceCommit = finder.castView(view, R.id.attendanceCommit,"field 'attendanceCommit'");
        view = finder.findRequiredView(source, R.id.studentTiaochu, "field 'studentTiaochu'");
        target.studentTiaochu = finder.castView(view, R.id.studentTiaochu,"field 'studentTiaochu'");
        view = finder.findRequiredView(source, R.id.chuqing, "field 'chuqing'");
        target.chuqing = finder.castView(view, R.id.chuqing,"field 'chuqing'");
        view = finder.findRequiredView(source, R.id.gundongTip, "field 'gundongTip'");
        target.gundongTip = finder.castView(view, R.id.gundongTip,"field 'gundongTip'");
    }

    /**
     * Clears exactly the fields that bind set, so a bind followed by unbind leaves no view
     * reference behind.
     */
    @Override
    public void unbind(T target) {
        target.lessonTime = null;
        target.attendanceCount = null;
        target.displayData = null;
        target.bottomNavBar = null;
        target.emptyPage = null;
        target.rlContent = null;
        target.attendanceCommit = null;
        target.studentTiaochu = null;
        target.chuqing = null;
        target.gundongTip = null;
    }
}
