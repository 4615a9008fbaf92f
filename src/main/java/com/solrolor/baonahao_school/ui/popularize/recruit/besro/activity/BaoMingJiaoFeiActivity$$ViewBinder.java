/*
 * Binds the filter label, the swipe-to-load container, the list and the empty page of the
 * registration-payment screen into the activity's fields, each as a required view, and nulls the
 * same four fields on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaoMingJiaoFeiActivity$$ViewBinder<T extends BaoMingJiaoFeiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.filterTime, "field 'filterTime'");
    target.filterTime = finder.castView(view, R.id.filterTime, "field 'filterTime'");
    // The layout id is spelled swipToLoadLayout while the field is swipeToLoadLayout; each
    // spelling has to match its own side, the layout or the @Bind annotation.
    view = (View) finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = (View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = (View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override public void unbind(T target) {
    target.filterTime = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
