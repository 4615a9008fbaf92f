/*
 * Fills CourseHarvestActivity's indicator strip, its ViewPager and a plain View from the layout,
 * requiring each id to be present. unbind sets all three fields back to null. The plain View is
 * assigned without castView because the field's type is View itself.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;

public class CourseHarvestActivity$$ViewBinder<T extends CourseHarvestActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.view, "field 'view'");
    target.view = view;
  }

  @Override public void unbind(T target) {
    target.indicator = null;
    target.indicatorPager = null;
    target.view = null;
  }
}
