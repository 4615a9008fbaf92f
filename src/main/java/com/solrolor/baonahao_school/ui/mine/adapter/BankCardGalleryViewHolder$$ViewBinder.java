/*
 * Wires the bank name, card type and card number views of a gallery card into a
 * BankCardGalleryViewHolder by id, and clears them again on unbind. findRequiredView fails with
 * the quoted field name when an id is missing from the layout. castView converts the found view to
 * the field's type.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BankCardGalleryViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.adapter.BankCardGalleryViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bankName, "field 'bankName'");
    target.bankName = finder.castView(view, R.id.bankName, "field 'bankName'");
    view = finder.findRequiredView(source, R.id.cardType, "field 'cardType'");
    target.cardType = finder.castView(view, R.id.cardType, "field 'cardType'");
    view = finder.findRequiredView(source, R.id.cardNumber, "field 'cardNumber'");
    target.cardNumber = finder.castView(view, R.id.cardNumber, "field 'cardNumber'");
  }

  @Override
  public void unbind(T target) {
    // After unbind all three fields are null, so calling bindData again before another bind would
    // throw on setText.
    target.bankName = null;
    target.cardType = null;
    target.cardNumber = null;
  }
}
