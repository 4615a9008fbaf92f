/*
 * Connects the four @Bind fields of ArriveStudentActivity to views in its layout through
 * ButterKnife's Finder, and disconnects them again in unbind.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class ArriveStudentActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.ArriveStudentActivity>
    implements ButterKnife.ViewBinder<T> {
  /**
   * Each field takes the same two steps. findRequiredView looks up the id in source and gives the
   * field name for its error message, then castView casts the view to the field's type. The id
   * swipToLoadLayout fills the field swipeToLoadLayout, and swipe_target fills recyclerView.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    target.searchListTitleBar = finder.castView(view, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Clears the same four fields that bind set, so the target holds no view references afterwards.
   */
  @Override public void unbind(T target) {
    target.searchListTitleBar = null;
    target.swipeToLoadLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
