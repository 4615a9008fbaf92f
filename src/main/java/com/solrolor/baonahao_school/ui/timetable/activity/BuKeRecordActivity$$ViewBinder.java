/*
 * Fills BuKeRecordActivity's swipe layout, list and empty-page fields from the source by id, and
 * nulls them again on unbind. A missing id or a view of the wrong type makes bind fail, with the
 * quoted field name in the message.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class BuKeRecordActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.timetable.activity.BuKeRecordActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override public void unbind(T target) {
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
