/*
 * Copies DateSelectActivity's seven views into its bound fields and clears them again. The seven
 * are the tab layout, two titles, two time fields and the cancel and sure buttons.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DateSelectActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.DateSelectActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view is required. A missing id fails during bind with the quoted field name, instead of
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tlDataSelect, "field 'tlDataSelect'");
    target.tlDataSelect = finder.castView(view, R.id.tlDataSelect, "field 'tlDataSelect'");
    view = finder.findRequiredView(source, R.id.title1, "field 'title1'");
    target.title1 = finder.castView(view, R.id.title1, "field 'title1'");
    view = finder.findRequiredView(source, R.id.time1, "field 'time1'");
    target.time1 = finder.castView(view, R.id.time1, "field 'time1'");
    view = finder.findRequiredView(source, R.id.title2, "field 'title2'");
    target.title2 = finder.castView(view, R.id.title2, "field 'title2'");
    view = finder.findRequiredView(source, R.id.time2, "field 'time2'");
    target.time2 = finder.castView(view, R.id.time2, "field 'time2'");
    view = finder.findRequiredView(source, R.id.cancel, "field 'cancel'");
    target.cancel = finder.castView(view, R.id.cancel, "field 'cancel'");
    view = finder.findRequiredView(source, R.id.sure, "field 'sure'");
    target.sure = finder.castView(view, R.id.sure, "field 'sure'");
  }

  /**
   * Sets each field that bind assigned back to null, in the same order.
   */
  @Override public void unbind(T target) {
    target.tlDataSelect = null;
    target.title1 = null;
    target.time1 = null;
    target.title2 = null;
    target.time2 = null;
    target.cancel = null;
    target.sure = null;
  }
}
