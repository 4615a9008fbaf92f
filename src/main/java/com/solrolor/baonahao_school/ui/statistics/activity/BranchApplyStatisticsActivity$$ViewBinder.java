/*
 * Binds BranchApplyStatisticsActivity's seven view fields to required views by ID, casting each to
 * its field type, and sets them all to null on unbind.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BranchApplyStatisticsActivity$$ViewBinder<T extends BranchApplyStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing ID or a view of the wrong type makes bind fail with the field named in the message,
   * so the layout this activity uses must contain all seven.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.branchApplyCounter = finder.castView((View) finder.findRequiredView(source, R.id.branchApplyCounter, "field 'branchApplyCounter'"), R.id.branchApplyCounter, "field 'branchApplyCounter'");
    target.branchApplyCoinsSummary = finder.castView((View) finder.findRequiredView(source, R.id.branchApplyCoinsSummary, "field 'branchApplyCoinsSummary'"), R.id.branchApplyCoinsSummary, "field 'branchApplyCoinsSummary'");
    // The field swipeTarget is bound to the ID swipe_target, the one ID here spelled differently
    // from its field name.
    target.swipeTarget = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
    target.swipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'");
    target.dataPage = finder.castView((View) finder.findRequiredView(source, R.id.dataPage, "field 'dataPage'"), R.id.dataPage, "field 'dataPage'");
    target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
    target.statisticsListActionBar = finder.castView((View) finder.findRequiredView(source, R.id.statisticsListActionBar, "field 'statisticsListActionBar'"), R.id.statisticsListActionBar, "field 'statisticsListActionBar'");
  }

  /**
   * After this every field is null, so activity code that runs later must not touch them.
   */
  @Override public void unbind(T target) {
    target.branchApplyCounter = null;
    target.branchApplyCoinsSummary = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.dataPage = null;
    target.emptyPage = null;
    target.statisticsListActionBar = null;
  }
}
