/*
 * Copies views out of the activity's inflated layout into the activity's fields, and later clears
 * them again. bind looks up each id with findRequiredView and then narrows it to the field's
 * declared type with castView. unbind sets the same fifteen fields back to null. bind must run
 * after the layout exists and before the activity touches any of these fields.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.timetable.widget.CalendarContainer;
import com.solrolor.baonahao_school.ui.timetable.widget.ScrollableLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

/**
 * T is bounded by TimeTableActivity, so the binder can assign the activity's package-private
 * fields directly, and a subclass is bound through the same fields.
 */
public class TimeTableActivity$$ViewBinder<T extends TimeTableActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup; each result is narrowed into its typed field
    // on the next line, so its value only matters between a pair of lines.
    View view;
    // The quoted field description is the text the finder reports when the id is absent from
    // source or the view does not match the cast, so a layout mismatch surfaces with the field's
    // name.
    view = finder.findRequiredView(source, R.id.timeTableCalender, "field 'timeTableCalender'");
    target.timeTableCalender = finder.<LinearLayout>castView(view, R.id.timeTableCalender, "field 'timeTableCalender'");
    view = finder.findRequiredView(source, R.id.timeTableList, "field 'timeTableList'");
    target.timeTableList = finder.<RecyclerView>castView(view, R.id.timeTableList, "field 'timeTableList'");
    view = finder.findRequiredView(source, R.id.calendarContainer, "field 'calendarContainer'");
    target.calendarContainer = finder.<CalendarContainer>castView(view, R.id.calendarContainer, "field 'calendarContainer'");
    view = finder.findRequiredView(source, R.id.scroller, "field 'scroller'");
    target.scroller = finder.<ScrollableLayout>castView(view, R.id.scroller, "field 'scroller'");
    view = finder.findRequiredView(source, R.id.timeTableDate, "field 'timeTableDate'");
    target.timeTableDate = finder.<TextView>castView(view, R.id.timeTableDate, "field 'timeTableDate'");
    view = finder.findRequiredView(source, R.id.noTimeTableTip, "field 'noTimeTableTip'");
    target.noTimeTableTip = finder.<TextView>castView(view, R.id.noTimeTableTip, "field 'noTimeTableTip'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.<EmptyPageLayout>castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.back, "field 'back'");
    target.back = finder.<ImageView>castView(view, R.id.back, "field 'back'");
    view = finder.findRequiredView(source, R.id.left_time, "field 'left_time'");
    target.left_time = finder.<ImageView>castView(view, R.id.left_time, "field 'left_time'");
    view = finder.findRequiredView(source, R.id.right_time, "field 'right_time'");
    target.right_time = finder.<ImageView>castView(view, R.id.right_time, "field 'right_time'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.<TextView>castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.timeTableClassBuKe, "field 'timeTableClassBuKe'");
    target.timeTableClassBuKe = finder.<TextView>castView(view, R.id.timeTableClassBuKe, "field 'timeTableClassBuKe'");
    view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    target.globalEmptyPage = finder.<EmptyPageLayout>castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
    target.permissionLayout = finder.<UserPermissionLayout>castView(view, R.id.permissionLayout, "field 'permissionLayout'");
    // The id fl_userPermission feeds the field flUserPermission; the description string carries
    // the field name, not the id.
    view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
    target.flUserPermission = finder.<FrameLayout>castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the bound fields lets the views be released together with the layout; any later use
    // of these fields by the activity throws NullPointerException.
    target.timeTableCalender = null;
    target.timeTableList = null;
    target.calendarContainer = null;
    target.scroller = null;
    target.timeTableDate = null;
    target.noTimeTableTip = null;
    target.emptyPage = null;
    target.back = null;
    target.left_time = null;
    target.right_time = null;
    target.time = null;
    target.timeTableClassBuKe = null;
    target.globalEmptyPage = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
  }
}
