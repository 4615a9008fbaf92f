/*
 * Butter Knife binder for DianPingActivity: bind looks up the swipe layout, its RecyclerView and
 * the empty page by id and stores them in the activity, and unbind sets all three back to null.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

// Generated code from Butter Knife. Do not modify!
public class DianPingActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.evaluate.activity.DianPingActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    // The list is found under swipe_target, the id the swipe layout uses for its scrolling child.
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
