/*
 * Connects CommissionSettingViewHolder to its item view. bind finds the required
 * popularizeItemLayout view in the source, casts it and stores it in commissionRateLayout, and
 * unbind clears that field again.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.widget.PopularizePageItemLayout;

public class CommissionSettingViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.commission.adapter.viewholder.CommissionSettingViewHolder>
  implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field in the error ButterKnife raises when the view is
    // missing or has the wrong type.
    view = finder.findRequiredView(source, R.id.popularizeItemLayout, "field 'commissionRateLayout'");
    target.commissionRateLayout = (PopularizePageItemLayout) finder.castView(view, R.id.popularizeItemLayout, "field 'commissionRateLayout'");
  }

  @Override
  public void unbind(T target) {
    target.commissionRateLayout = null;
  }
}
