/*
 * Binds the merchant_information view into the activity's merchantInformation field on bind. It
 * sets that field back to null on unbind, so the activity no longer refers to the view.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class MerchantBasicInformationEditActivity$$ViewBinder<T extends MerchantBasicInformationEditActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout has no view with this id.
    view = finder.findRequiredView(source, R.id.merchant_information, "field 'merchantInformation'");
    target.merchantInformation = finder.castView(view, R.id.merchant_information, "field 'merchantInformation'");
  }

  @Override public void unbind(T target) {
    target.merchantInformation = null;
  }
}
