/*
 * Binds an SROViewHolder's four views from its item layout: bind finds each required id and casts
 * it to the field's declared type, and unbind sets the same four fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.solrolor.baonahao_school.R;

public class SROViewHolder$$ViewBinder<T extends  SROViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup fails with the quoted field description if the id is missing from the item view,
    // and castView fails the same way if the view's type does not match the field.
    view = finder.findRequiredView(source, R.id.phoneNumber, "field 'phoneNumber'");
    target.phoneNumber = finder.castView(view, R.id.phoneNumber, "field 'phoneNumber'");
    view = finder.findRequiredView(source, R.id.clueContributionTotal, "field 'clueContributionTotal'");
    target.clueContributionTotal = finder.castView(view, R.id.clueContributionTotal, "field 'clueContributionTotal'");
    view = finder.findRequiredView(source, R.id.applyContributionTotal, "field 'applyContributionTotal'");
    target.applyContributionTotal = finder.castView(view, R.id.applyContributionTotal, "field 'applyContributionTotal'");
    view = finder.findRequiredView(source, R.id.sroHead, "field 'sroHead'");
    target.sroHead = finder.castView(view, R.id.sroHead, "field 'sroHead'");
  }

  @Override public void unbind(T target) {
    target.phoneNumber = null;
    target.clueContributionTotal = null;
    target.applyContributionTotal = null;
    target.sroHead = null;
  }
}
