/*
 * Wires the four TextView fields of MyAdmissionsCluesHolder to views in a clue row through
 * ButterKnife's ViewBinder contract. bind looks up each id in source with findRequiredView and
 * casts the result to the field's type. unbind clears the same four fields, so the holder stops
 * holding the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyAdmissionsCluesHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyAdmissionsCluesHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * The quoted description goes into ButterKnife's error message when an id is missing from the
   * layout, so keep it matching the field name if the field is renamed.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.merchantName, "field 'merchantName'");
    target.merchantName = finder.castView(view, R.id.merchantName, "field 'merchantName'");
    view = finder.findRequiredView(source, R.id.purchaseStatus, "field 'purchaseStatus'");
    target.purchaseStatus = finder.castView(view, R.id.purchaseStatus, "field 'purchaseStatus'");
    view = finder.findRequiredView(source, R.id.parentPhone, "field 'parentPhone'");
    target.parentPhone = finder.castView(view, R.id.parentPhone, "field 'parentPhone'");
    view = finder.findRequiredView(source, R.id.purchasePrice, "field 'purchasePrice'");
    target.purchasePrice = finder.castView(view, R.id.purchasePrice, "field 'purchasePrice'");
  }

  @Override public void unbind(T target) {
    target.merchantName = null;
    target.purchaseStatus = null;
    target.parentPhone = null;
    target.purchasePrice = null;
  }
}
