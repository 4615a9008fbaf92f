/*
 * Looks up the three views an EvaluateActivity needs in a source by id and stores them in the
 * target's fields, and unbind nulls the same fields. findRequiredView fails for a missing id, so
 * each of these ids must exist in the layout being bound.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class EvaluateActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.evaluate.activity.EvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    // SwipeToLoadLayout finds its scrolling content by the swipe_target id, so the list is bound
    // under that id.
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Clears each bound field so the target no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
