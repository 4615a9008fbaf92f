/*
 * Connects the four card-row views to NewBankCardsViewHolder. bind looks up each view by its id in
 * source and casts it to the field's type. unbind sets the same four fields to null so the holder
 * no longer references the views.
 */
package com.solrolor.baonahao_school.ui.mine.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NewBankCardsViewHolder$$ViewBinder<T extends NewBankCardsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails when an id is absent from source, so the row layout must contain all
    // four ids.
    target.cardLogo = finder.castView((View) finder.findRequiredView(source, R.id.cardLogo, "field 'cardLogo'"), R.id.cardLogo, "field 'cardLogo'");
    target.bankName = finder.castView((View) finder.findRequiredView(source, R.id.bankName, "field 'bankName'"), R.id.bankName, "field 'bankName'");
    target.cardType = finder.castView((View) finder.findRequiredView(source, R.id.cardType, "field 'cardType'"), R.id.cardType, "field 'cardType'");
    target.cardNumber = finder.castView((View) finder.findRequiredView(source, R.id.cardNumber, "field 'cardNumber'"), R.id.cardNumber, "field 'cardNumber'");
  }

  @Override
  public void unbind(T target) {
    target.cardLogo = null;
    target.bankName = null;
    target.cardType = null;
    target.cardNumber = null;
  }
}
