/*
 * Binds SROBaoNaHaoDetailActivity's four detail rows: bind finds each required id and casts it to
 * the field's declared type, and unbind clears the same four fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.solrolor.baonahao_school.R;

public class SROBaoNaHaoDetailActivity$$ViewBinder<T extends  SROBaoNaHaoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of another type fails binding with the quoted field description, so
    // the detail layout must supply all four rows.
    view = finder.findRequiredView(source, R.id.clueHarvestTotal, "field 'clueHarvestTotal'");
    target.clueHarvestTotal = finder.castView(view, R.id.clueHarvestTotal, "field 'clueHarvestTotal'");
    view = finder.findRequiredView(source, R.id.applyHarvestTotal, "field 'applyHarvestTotal'");
    target.applyHarvestTotal = finder.castView(view, R.id.applyHarvestTotal, "field 'applyHarvestTotal'");
    view = finder.findRequiredView(source, R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'");
    target.clueHarvestToMeTotal = finder.castView(view, R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'");
    view = finder.findRequiredView(source, R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'");
    target.applyHarvestToMeTotal = finder.castView(view, R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'");
  }

  @Override public void unbind(T target) {
    target.clueHarvestTotal = null;
    target.applyHarvestTotal = null;
    target.clueHarvestToMeTotal = null;
    target.applyHarvestToMeTotal = null;
  }
}
