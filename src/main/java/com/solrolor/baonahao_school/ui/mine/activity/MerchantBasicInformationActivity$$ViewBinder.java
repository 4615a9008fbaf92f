/*
 * Binds and releases the basic-information layout of the merchant edit screen: bind finds the
 * required view under its id and casts it into the activity field, failing with the given field
 * description if it is absent, and unbind sets the field to null.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantBasicInformationLayout;

public class MerchantBasicInformationActivity$$ViewBinder<T extends MerchantBasicInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchantBaseicInformationLayout, "field 'merchantBasicInformationLayout'");
    target.merchantBasicInformationLayout = finder.castView(view, R.id.merchantBaseicInformationLayout, "field 'merchantBasicInformationLayout'");
  }

  @Override
  public void unbind(T target) {
    target.merchantBasicInformationLayout = null;
  }
}
