/*
 * Connects MyClassActivity to its layout. bind finds the tab indicator, the ViewPager and the
 * content LinearLayout by id, casts each to its field type and stores it on the target; the
 * indicator field uses the fixedIndicatorView id. unbind sets all three fields back to null so the
 * activity stops holding those views.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyClassActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.activity.MyClassActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  @Override
  public void unbind(T target) {
    target.indicator = null;
    target.indicatorPager = null;
    target.llContent = null;
  }
}
