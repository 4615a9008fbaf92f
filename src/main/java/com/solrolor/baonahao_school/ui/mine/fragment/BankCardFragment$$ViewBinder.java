/*
 * Looks up the four card views in the source by id and assigns them to the target's fields, then
 * clears those fields again on unbind. A missing id, or a view of the wrong type, makes bind
 * throw, and the quoted field name in the description appears in the error message.
 */
package com.solrolor.baonahao_school.ui.mine.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BankCardFragment$$ViewBinder<T extends BankCardFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cardLogo, "field 'cardLogo'");
    target.cardLogo = finder.castView(view, R.id.cardLogo, "field 'cardLogo'");
    view = finder.findRequiredView(source, R.id.bankName, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bankName, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.cardType, "field 'cardType'");
    target.cardType = finder.castView(view, R.id.cardType, "field 'cardType'");
    view = finder.findRequiredView(source, R.id.cardNumber, "field 'cardNumber'");
    target.cardNumber = finder.castView(view, R.id.cardNumber, "field 'cardNumber'");
  }

  /**
   * Only the fields are cleared, so the target keeps no references to views once its layout is
   * gone.
   */
  @Override public void unbind(T target) {
    target.cardLogo = null;
    target.bankName = null;
    target.cardType = null;
    target.cardNumber = null;
  }
}
