/*
 * Connects the three TextView fields of an AdmissionsClueHolder to views found by id in a source
 * object, and clears them again. bind fills each field through the finder and unbind sets each
 * back to null, so the holder's fields can only be used between those two calls.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AdmissionsClueHolder$$ViewBinder<T extends AdmissionsClueHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id is looked up as required, and the label string names the field if the lookup or the
    // cast fails.
    view = finder.findRequiredView(source, R.id.tvParentPhone, "field 'tvParentPhone'");
    target.tvParentPhone = finder.castView(view, R.id.tvParentPhone, "field 'tvParentPhone'");
    view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
    target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
    view = finder.findRequiredView(source, R.id.tvPurchasStatus, "field 'tvPurchasStatus'");
    target.tvPurchasStatus = finder.castView(view, R.id.tvPurchasStatus, "field 'tvPurchasStatus'");
  }

  @Override public void unbind(T target) {
    target.tvParentPhone = null;
    target.tvPrice = null;
    target.tvPurchasStatus = null;
  }
}
