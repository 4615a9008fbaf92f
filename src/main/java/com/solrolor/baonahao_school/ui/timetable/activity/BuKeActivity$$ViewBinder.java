/*
 * Connects the eight view fields of BuKeActivity to the views with matching ids in the given
 * source, and clears them again on unbind. bind must run before any of those fields is read,
 * because the activity's listeners use them directly.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class BuKeActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.timetable.activity.BuKeActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the layout, and castView fails when the
    // view does not match the field's declared type; the quoted field name is the label used in
    // either error.
    view = finder.findRequiredView(source, R.id.buketime, "field 'buketime'");
    target.buketime = finder.castView(view, R.id.buketime, "field 'buketime'");
    view = finder.findRequiredView(source, R.id.start_time, "field 'startTime'");
    target.startTime = finder.castView(view, R.id.start_time, "field 'startTime'");
    view = finder.findRequiredView(source, R.id.end_time, "field 'endTime'");
    target.endTime = finder.castView(view, R.id.end_time, "field 'endTime'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.content_hite, "field 'contentHite'");
    target.contentHite = finder.castView(view, R.id.content_hite, "field 'contentHite'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.content_frame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
  }

  /**
   * Sets every bound field back to null so the activity no longer references the views; any code
   * touching them afterwards sees null.
   */
  @Override public void unbind(T target) {
    target.buketime = null;
    target.startTime = null;
    target.endTime = null;
    target.content = null;
    target.contentHite = null;
    target.contentFrame = null;
    target.cancel = null;
    target.sure = null;
  }
}
