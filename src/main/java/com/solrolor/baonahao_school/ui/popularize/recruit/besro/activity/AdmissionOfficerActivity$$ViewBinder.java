/*
 * Connects three views of the admissions screen, courseLibrary, myRecommendation and myHarvest, to
 * the target's single onClick method through ButterKnife debouncing listeners, which ignore a
 * repeat click arriving while an earlier one is still being handled. Each view is looked up as
 * required, so binding fails at once if the layout lacks any of them.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AdmissionOfficerActivity$$ViewBinder<T extends AdmissionOfficerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.courseLibrary, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.myRecommendation, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.myHarvest, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing to clear here, because bind stores no fields on the target, only listeners on the
   * views.
   */
  @Override public void unbind(T target) {
  }
}
