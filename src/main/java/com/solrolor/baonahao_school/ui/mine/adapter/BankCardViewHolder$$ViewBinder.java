/*
 * Wires the logo image and the three text views of a bank card row into a BankCardViewHolder by
 * id, and sets them back to null on unbind. Each findRequiredView call fails with the quoted field
 * name if its id is not in the layout, so the layout must contain all four ids.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BankCardViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.adapter.BankCardViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  @Override
  public void unbind(T target) {
    // Once these are null, binding card data again would fail on the null views.
    target.cardLogo = null;
    target.bankName = null;
    target.cardType = null;
    target.cardNumber = null;
  }
}
