/*
 * Butter Knife binder that puts AllEvaluateActivity's three views into its fields in bind and sets
 * those fields back to null in unbind, so it must be bound after the layout is set and before the
 * fields are read.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

// Generated code from Butter Knife. Do not modify!
public class AllEvaluateActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.evaluate.activity.AllEvaluateActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing from the
    // inflated layout, and castView then converts the view to the field's declared type.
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
