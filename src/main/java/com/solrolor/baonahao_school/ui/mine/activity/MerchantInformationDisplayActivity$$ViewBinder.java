/*
 * Binds and releases three views of the merchant display screen. bind finds each required view by
 * id and casts it into its activity field, in the order display layout, empty page, content scroll
 * view. unbind sets all three fields to null so the activity stops holding them.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantInformationDisplayActivity$$ViewBinder<T extends MerchantInformationDisplayActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchantInformationDisplay, "field 'merchantInformationDisplay'");
    target.merchantInformationDisplay = finder.castView(view, R.id.merchantInformationDisplay, "field 'merchantInformationDisplay'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
  }

  @Override
  public void unbind(T target) {
    target.merchantInformationDisplay = null;
    target.emptyPage = null;
    target.layoutContent = null;
  }
}
