package com.solrolor.baonahao_school.ui.bi.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * Binds the number and name views of MerchantDevelopmentStatisticLayout by id.
 */
public class MerchantDevelopmentStatisticLayout$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.widget.MerchantDevelopmentStatisticLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.statisticsNumber, "field 'statisticsNumber'");
    target.statisticsNumber = finder.castView(view, R.id.statisticsNumber, "field 'statisticsNumber'");
    view = finder.findRequiredView(source, R.id.statisticsName, "field 'statisticsName'");
    target.statisticsName = finder.castView(view, R.id.statisticsName, "field 'statisticsName'");
  }

  @Override
  public void unbind(T target) {
    // Clears the references so the target holds no child views.
    target.statisticsNumber = null;
    target.statisticsName = null;
  }
}
