/*
 * Looks up each of the attendance screen's eight views by resource id in the given source and
 * stores each one on the matching AttendanceActivity field, cast to that field's type. unbind sets
 * the same eight fields back to null. Each findRequiredView call gets a description naming the
 * field, which ButterKnife puts in the exception it throws when a required view is absent from the
 * layout.
 */
package com.solrolor.baonahao_school.ui.attendance.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AttendanceActivity$$ViewBinder<T extends AttendanceActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, R.id.attendanceTitleBar, "field 'attendanceTitleBar'");
        target.attendanceTitleBar = finder.castView(view, R.id.attendanceTitleBar, "field 'attendanceTitleBar'");
        view = (View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        // The list is found under the id swipe_target, which is the id the swipe-to-load layout
        // looks for on its scrolling child, so the recyclerView field cannot take a different id.
        view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        view = (View) finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
        target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
        view = (View) finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        target.globalEmptyPage = finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
        view = (View) finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
        target.permissionLayout = finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
        view = (View) finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
        target.flUserPermission = finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
    }

    @Override
    public void unbind(T target) {
        // unbind clears exactly the fields set in bind, so the activity stops holding the views. A
        // field added to bind needs a matching line here.
        target.attendanceTitleBar = null;
        target.emptyPage = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
        target.flContent = null;
        target.globalEmptyPage = null;
        target.permissionLayout = null;
        target.flUserPermission = null;
    }
}
