/*
 * Binds the intro screen's pager, page indicator and final-page action view to the activity's
 * fields by id, failing if any required view is missing; unbind sets all three back to null so the
 * activity no longer holds them.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class IndicatorActivity$$ViewBinder<T extends IndicatorActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.viewpager = finder.castView((View) finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'"), R.id.viewpager, "field 'viewpager'");
    target.indicator = finder.castView((View) finder.findRequiredView(source, R.id.indicator, "field 'indicator'"), R.id.indicator, "field 'indicator'");
    target.experience = finder.castView((View) finder.findRequiredView(source, R.id.experience, "field 'experience'"), R.id.experience, "field 'experience'");
  }

  @Override
  public void unbind(T target) {
    target.viewpager = null;
    target.indicator = null;
    target.experience = null;
  }
}
