/*
 * Binds HomeWorkListActivity's tab indicator, view pager and content container to their layout
 * views. Binding fails at that point if any id is missing or has the wrong view type. unbind nulls
 * all three fields so the activity drops its view references.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HomeWorkListActivity$$ViewBinder<T extends HomeWorkListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override public void unbind(T target) {
    target.indicator = null;
    target.indicatorPager = null;
    target.llContent = null;
  }
}
