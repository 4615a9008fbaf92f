/*
 * Fills the four statistic rows of the officer detail screen from its layout and clears them
 * again. bind looks up each id in source and casts the view to the field's declared type, and
 * unbind sets the same four fields back to null. bind has to run before any of these fields is
 * read.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;

public class BaoNaHaoDetailActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.BaoNaHaoDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails instead of returning null when the id is missing, so a layout lacking
    // any of these four ids stops binding at that line.
    target.clueHarvestTotal = finder.castView((View) finder.findRequiredView(source, R.id.clueHarvestTotal, "field 'clueHarvestTotal'"), R.id.clueHarvestTotal, "field 'clueHarvestTotal'");
    target.applyHarvestTotal = finder.castView((View) finder.findRequiredView(source, R.id.applyHarvestTotal, "field 'applyHarvestTotal'"), R.id.applyHarvestTotal, "field 'applyHarvestTotal'");
    target.clueHarvestToMeTotal = finder.castView((View) finder.findRequiredView(source, R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'"), R.id.clueHarvestToMeTotal, "field 'clueHarvestToMeTotal'");
    target.applyHarvestToMeTotal = finder.castView((View) finder.findRequiredView(source, R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'"), R.id.applyHarvestToMeTotal, "field 'applyHarvestToMeTotal'");
  }

  @Override
  public void unbind(T target) {
    target.clueHarvestTotal = null;
    target.applyHarvestTotal = null;
    target.clueHarvestToMeTotal = null;
    target.applyHarvestToMeTotal = null;
  }
}
