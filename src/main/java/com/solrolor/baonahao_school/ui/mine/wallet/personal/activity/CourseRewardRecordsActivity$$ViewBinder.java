/*
 * Connects the views that CourseRewardRecordsActivity uses to its inflated layout. bind looks up
 * each view by resource id in source, casts it to the field's type and stores it on the target.
 * unbind clears the same three fields.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CourseRewardRecordsActivity$$ViewBinder<T extends CourseRewardRecordsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so the
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
  }

  @Override
  public void unbind(T target) {
    target.emptyPage = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
  }
}
