/*
 * Connects the single @Bind field factorName of FilterFactorViewHolder to its layout view through
 * findRequiredView, which fails with the quoted description if the id is missing, and then
 * castView. unbind nulls the field again.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class FilterFactorViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.FilterFactorViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.factorName, "field 'factorName'");
    target.factorName = finder.castView(view, R.id.factorName, "field 'factorName'");
  }

  @Override public void unbind(T target) {
    target.factorName = null;
  }
}
