/*
 * Binds the activity's merchantLayout field to the view with id merchantLayout through the
 * ButterKnife finder; because findRequiredView is used, a missing view fails instead of leaving
 * the field null. unbind clears the field again.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.MerchantAuthenticatedOrFailInfoLayout;

public class EditMerchantAuthenticatedOrFailInformationActivity$$ViewBinder<T extends EditMerchantAuthenticatedOrFailInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.merchantLayout = finder.castView((View) finder.findRequiredView(source, R.id.merchantLayout, "field 'merchantLayout'"), R.id.merchantLayout, "field 'merchantLayout'");
  }

  @Override
  public void unbind(T target) {
    target.merchantLayout = null;
  }
}
