/*
 * Wires the CompleteData view to the activity's onClick through a DebouncingOnClickListener, which
 * drops a click that arrives before the previous one has been handled. A missing view stops bind
 * with the method description.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AuthenticationFailureSuperManagerActivity$$ViewBinder<T extends AuthenticationFailureSuperManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.CompleteData, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Nothing to clear, since bind assigns no target fields.
   */
  @Override
  public void unbind(T target) {
  }
}
