/*
 * Binds the swipe layout, list and empty page of CustomerContactMemoFgFragment's layout to its
 * fields and clears them again. Each id is found as a required view in source and cast to the
 * field's type. The quoted field name appears in the error raised when the view is missing or
 * mismatched.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class CustomerContactMemoFgFragment$$ViewBinder<T extends CustomerContactMemoFgFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Nulls the three fields that bind set; the fragment must not touch them afterwards.
   */
  @Override public void unbind(T target) {
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.emptyPage = null;
  }
}
