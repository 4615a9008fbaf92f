/*
 * Ties the four statistics entry buttons of a StatisticsFragment to its onClick method through
 * ButterKnife's Finder. Each view is looked up as required, so a layout without any one of the
 * four ids makes bind fail, with 'onClick' named in the message. Each listener is a
 * DebouncingOnClickListener, which ignores clicks that follow one another in quick succession.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StatisticsFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.fragment.StatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reassigned for each id, but each listener captures only target, so earlier
    // listeners are unaffected.
    view = finder.findRequiredView(source, R.id.applyStatistics, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.continueStatistics, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.turnStatistics, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
    view = finder.findRequiredView(source, R.id.exitStatistics, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.onClick(v);
        }
      });
  }

  /**
   * Nothing to reset: bind stores no field on the target, only listeners on its views.
   */
  @Override
  public void unbind(T target) {
  }
}
