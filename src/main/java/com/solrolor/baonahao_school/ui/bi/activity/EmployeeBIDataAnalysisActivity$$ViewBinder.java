/*
 * Wires the userRecruitment and ivBack views to the activity's onClick through
 * DebouncingOnClickListener, so both share one handler that switches on the view id. No fields are
 * bound, so unbind has nothing to clear.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class EmployeeBIDataAnalysisActivity$$ViewBinder<T extends EmployeeBIDataAnalysisActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // This is a required lookup, so binding fails if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.userRecruitment, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    view = finder.findRequiredView(source, R.id.ivBack, "method 'onClick'");
    view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
  }

  @Override public void unbind(T target) {
  }
}
