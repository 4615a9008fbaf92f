/*
 * Finds the merchant name text and the selector image by id and assigns them to a
 * MerchantViewHolder. unbind sets both fields back to null. A missing id makes findRequiredView
 * fail with the quoted field name.
 */
package com.solrolor.baonahao_school.ui.mine.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.adapter.MerchantViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.selector, "field 'selector'");
    target.selector = finder.castView(view, R.id.selector, "field 'selector'");
  }

  @Override
  public void unbind(T target) {
    // After this, bindData and setSelected would hit null views until the holder is bound again.
    target.merchantName = null;
    target.selector = null;
  }
}
