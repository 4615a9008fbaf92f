/*
 * Connects CommissionSeekBar to its two rate TextViews. bind looks up each required view in the
 * source by id, stores it in the matching field and attaches a click listener that forwards to the
 * target's onClick. unbind clears both fields. bind must run after the widget's layout is
 * inflated, because the lookups search the hierarchy that already exists under the source.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class CommissionSeekBar$$ViewBinder<T extends CommissionSeekBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.openCommissionRate, "field 'openCommissionRate' and method 'onClick'");
    target.openCommissionRate = finder.castView(view, R.id.openCommissionRate, "field 'openCommissionRate'");
    // ButterKnife's debouncing listener suppresses rapid repeat clicks, so a quick double tap
    // reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.closeCommissionRate, "field 'closeCommissionRate' and method 'onClick'");
    target.closeCommissionRate = finder.castView(view, R.id.closeCommissionRate, "field 'closeCommissionRate'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.openCommissionRate = null;
    target.closeCommissionRate = null;
  }
}
