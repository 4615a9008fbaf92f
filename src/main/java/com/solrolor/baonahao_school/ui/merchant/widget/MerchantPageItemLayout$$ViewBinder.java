/*
 * Binds MerchantPageItemLayout's message text view and its icon and more image views by id,
 * throwing at bind time if any is missing or has the wrong type. unbind sets all three fields back
 * to null.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

import butterknife.ButterKnife;

public class MerchantPageItemLayout$$ViewBinder<T extends com.solrolor.baonahao_school.ui.merchant.widget.MerchantPageItemLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558758, "field 'message'");
    target.message = finder.castView(view, 2131558758, "field 'message'");
    view = finder.findRequiredView(source, 2131558461, "field 'icon'");
    target.icon = finder.castView(view, 2131558461, "field 'icon'");
    view = finder.findRequiredView(source, 2131558759, "field 'more'");
    target.more = finder.castView(view, 2131558759, "field 'more'");
  }

  @Override
  public void unbind(T target) {
    target.message = null;
    target.icon = null;
    target.more = null;
  }
}
