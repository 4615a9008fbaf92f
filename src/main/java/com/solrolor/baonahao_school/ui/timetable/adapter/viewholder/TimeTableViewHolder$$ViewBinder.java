/*
 * Connects a TimeTableViewHolder to the views of its course row: bind finds the nine required
 * views by resource id in the source, casts each and assigns it to the holder field of the same
 * name, and unbind nulls those nine fields again. attachContext in the holder writes to every one
 * of these fields, so bind has to run first, and after unbind the holder must be bound again
 * before it is reused.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class TimeTableViewHolder$$ViewBinder<T extends TimeTableViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a text naming the target field, which ButterKnife puts into its error
    // when the id is missing from the layout or the view has the wrong type.
    view = finder.findRequiredView(source, R.id.timeTableTitle, "field 'timeTableTitle'");
    target.timeTableTitle = finder.castView(view, R.id.timeTableTitle, "field 'timeTableTitle'");
    view = finder.findRequiredView(source, R.id.timeTableClass, "field 'timeTableClass'");
    target.timeTableClass = finder.castView(view, R.id.timeTableClass, "field 'timeTableClass'");
    view = finder.findRequiredView(source, R.id.timeTableTime, "field 'timeTableTime'");
    target.timeTableTime = finder.castView(view, R.id.timeTableTime, "field 'timeTableTime'");
    view = finder.findRequiredView(source, R.id.timeTableKeMu, "field 'timeTableKeMu'");
    target.timeTableKeMu = finder.castView(view, R.id.timeTableKeMu, "field 'timeTableKeMu'");
    view = finder.findRequiredView(source, R.id.timeTableJie, "field 'timeTableJie'");
    target.timeTableJie = finder.castView(view, R.id.timeTableJie, "field 'timeTableJie'");
    view = finder.findRequiredView(source, R.id.timeTableGoumaiTime, "field 'timeTableGoumaiTime'");
    target.timeTableGoumaiTime = finder.castView(view, R.id.timeTableGoumaiTime, "field 'timeTableGoumaiTime'");
    // kaoqing does not follow the timeTable prefix of the other ids; its field and id match the
    // holder's @Bind(R.id.kaoqing).
    view = finder.findRequiredView(source, R.id.kaoqing, "field 'kaoqing'");
    target.kaoqing = finder.castView(view, R.id.kaoqing, "field 'kaoqing'");
    view = finder.findRequiredView(source, R.id.timeTableRenshu, "field 'timeTableRenshu'");
    target.timeTableRenshu = finder.castView(view, R.id.timeTableRenshu, "field 'timeTableRenshu'");
    view = finder.findRequiredView(source, R.id.timeTableTeacher, "field 'timeTableTeacher'");
    target.timeTableTeacher = finder.castView(view, R.id.timeTableTeacher, "field 'timeTableTeacher'");
  }

  /**
   * Drops every view reference so the holder keeps no views alive once unbound; the order of these
   * assignments does not matter.
   */
  @Override public void unbind(T target) {
    target.timeTableTitle = null;
    target.timeTableClass = null;
    target.timeTableTime = null;
    target.timeTableKeMu = null;
    target.timeTableJie = null;
    target.timeTableGoumaiTime = null;
    target.kaoqing = null;
    target.timeTableRenshu = null;
    target.timeTableTeacher = null;
  }
}
