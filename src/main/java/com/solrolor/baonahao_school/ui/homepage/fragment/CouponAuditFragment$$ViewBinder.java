/*
 * Connects CouponAuditFragment's three view fields to views found by id in the inflated layout,
 * and clears them again. bind looks up each required view by id, casts it to the field's type and
 * assigns it. unbind sets the same three fields back to null, which is why the fragment's posted
 * refresh checks swipeToLoadLayout for null before using it.
 */
package com.solrolor.baonahao_school.ui.homepage.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

/**
 * CouponAuditFragment$$ViewBinder - butterknife 生成的绑定类
 */
public class CouponAuditFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.fragment.CouponAuditFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The swipe_target id is bound to recyclerView. The third string argument only names the field,
   * so an error for a missing required view can say which field it was for.
   */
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
