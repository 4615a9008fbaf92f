/*
 * Wires the CompleteData view of an UnAuthenticationCommonUserActivity to its onClick method
 * through a debouncing listener, so quick repeated taps are filtered before they reach the
 * activity.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class UnAuthenticationCommonUserActivity$$ViewBinder<T extends UnAuthenticationCommonUserActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.CompleteData, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Nothing to clear here, because bind keeps no view in a field of the target and only attaches a
   * listener.
   */
  @Override
  public void unbind(T target) {
  }
}
