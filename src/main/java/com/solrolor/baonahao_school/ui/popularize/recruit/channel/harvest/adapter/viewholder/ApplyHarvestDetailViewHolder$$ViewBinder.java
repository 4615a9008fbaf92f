/*
 * Connects the three @Bind fields of ApplyHarvestDetailViewHolder to views in a layout, and
 * disconnects them again. bind asks the ButterKnife finder for each id with findRequiredView,
 * which fails with the quoted field description when the id is absent. castView then converts the
 * view to the field's declared type. unbind sets the same three fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ApplyHarvestDetailViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.adapter.viewholder.ApplyHarvestDetailViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.applyParentPhoneNumber, "field 'applyParentPhoneNumber'");
    target.applyParentPhoneNumber = finder.castView(view, R.id.applyParentPhoneNumber, "field 'applyParentPhoneNumber'");
    view = finder.findRequiredView(source, R.id.applyDate, "field 'applyDate'");
    target.applyDate = finder.castView(view, R.id.applyDate, "field 'applyDate'");
    view = finder.findRequiredView(source, R.id.sroDetailFrame, "field 'sroDetailFrame'");
    target.sroDetailFrame = finder.castView(view, R.id.sroDetailFrame, "field 'sroDetailFrame'");
  }

  @Override public void unbind(T target) {
    target.applyParentPhoneNumber = null;
    target.applyDate = null;
    target.sroDetailFrame = null;
  }
}
