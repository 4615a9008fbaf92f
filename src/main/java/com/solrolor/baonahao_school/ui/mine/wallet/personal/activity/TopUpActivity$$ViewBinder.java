/*
 * Connects the amount input, the pay panel and the top-up button of TopUpActivity to its layout,
 * and routes button clicks to target.onClick. unbind clears the three fields.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class TopUpActivity$$ViewBinder<T extends TopUpActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.topUpCoins, "field 'topUpCoins'");
    target.topUpCoins = finder.castView(view, R.id.topUpCoins, "field 'topUpCoins'");
    view = finder.findRequiredView(source, R.id.payPanel, "field 'payPanel'");
    target.payPanel = finder.castView(view, R.id.payPanel, "field 'payPanel'");
    // The description names both the field and the method because this one view feeds both the
    // topUp field and the click handler.
    view = finder.findRequiredView(source, R.id.topUp, "field 'topUp' and method 'onClick'");
    target.topUp = finder.castView(view, R.id.topUp, "field 'topUp'");
    // DebouncingOnClickListener ignores further clicks that arrive right after one it has handled,
    // so a quick double tap on topUp calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.topUpCoins = null;
    target.payPanel = null;
    target.topUp = null;
  }
}
