/*
 * Wires the three layout views of BaiTuanActivity into its annotated fields by resource id, and
 * clears them again when unbinding, following the pattern ButterKnife uses for its view binders.
 */
package com.solrolor.baonahao_school.ui.baituan.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;

public class BaiTuanActivity$$ViewBinder<T extends BaiTuanActivity> implements ViewBinder<T> {
  /**
   * Each view is looked up as required, so a layout that lacks any of these ids fails here instead
   * of leaving a null field; the quoted string only labels that error.
   */
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
  }

  /**
   * Drops the view references so the activity no longer holds its old views.
   */
  @Override public void unbind(T target) {
    target.indicator = null;
    target.indicatorPager = null;
    target.llContent = null;
  }
}
