/*
 * Connects MerchantInformationActivity to its layout. bind looks up the read-only info layout and
 * the edit layout by id and stores them in the activity's fields. unbind clears both fields, so
 * the activity no longer holds those views.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class MerchantInformationActivity$$ViewBinder<T extends MerchantInformationActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so a layout that
    // drops this view fails at bind time instead of later.
    view = finder.findRequiredView(source, R.id.merchantInfomation, "field 'merchantInfomation'");
    target.merchantInfomation = finder.castView(view, R.id.merchantInfomation, "field 'merchantInfomation'");
    view = finder.findRequiredView(source, R.id.merchantInformationEdit, "field 'merchantInformationEdit'");
    target.merchantInformationEdit = finder.castView(view, R.id.merchantInformationEdit, "field 'merchantInformationEdit'");
  }

  @Override
  public void unbind(T target) {
    target.merchantInfomation = null;
    target.merchantInformationEdit = null;
  }
}
