/*
 * Binds KeChengListActivity's swipe layout, the recycler view that serves as its swipe_target, and
 * the empty page, failing at bind time on a missing id or a wrong view type. unbind nulls all
 * three, which the activity's posted runnable guards against by checking swipeToLoadLayout for
 * null.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class KeChengListActivity$$ViewBinder<T extends KeChengListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
