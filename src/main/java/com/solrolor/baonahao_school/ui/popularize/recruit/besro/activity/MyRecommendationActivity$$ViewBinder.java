/*
 * Connects the recommendation screen's view fields to its layout. bind looks up each required view
 * by resource id in the source, casts it to the field's declared type and stores it on the target.
 * unbind nulls the same five fields, so the target keeps no view references after it runs.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.SearchListCommonTitleWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.fab.FloatingActionButton;

public class MyRecommendationActivity$$ViewBinder<T extends MyRecommendationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView reports a missing id using the quoted field text, so a layout without any
    // of these ids stops binding rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    target.searchListTitleBar = (SearchListCommonTitleWidget) finder.castView(view, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    // The list field recyclerView is bound from id swipe_target, not from an id matching its name.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
    target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
  }

  @Override
  public void unbind(T target) {
    target.searchListTitleBar = null;
    target.emptyPage = null;
    target.recyclerView = null;
    target.swipeToLoadLayout = null;
    target.fab = null;
  }
}
