/*
 * Connects the three amount text views of a TurnStatisticsPieFragment's layout to its fields by
 * id, and clears them again.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.turn;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class TurnStatisticsPieFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.fragment.turn.TurnStatisticsPieFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required, so a layout missing any of the three fails at bind time with an error
   * naming the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.payForCoins, "field 'payForCoins'");
    target.payForCoins = finder.castView(view, R.id.payForCoins, "field 'payForCoins'");
    view = finder.findRequiredView(source, R.id.payBackCoins, "field 'payBackCoins'");
    target.payBackCoins = finder.castView(view, R.id.payBackCoins, "field 'payBackCoins'");
    view = finder.findRequiredView(source, R.id.summaryCoins, "field 'summaryCoins'");
    target.summaryCoins = finder.castView(view, R.id.summaryCoins, "field 'summaryCoins'");
  }

  /**
   * Clears the same three fields, so showPie must not run until bind has set them again.
   */
  @Override public void unbind(T target) {
    target.payForCoins = null;
    target.payBackCoins = null;
    target.summaryCoins = null;
  }
}
