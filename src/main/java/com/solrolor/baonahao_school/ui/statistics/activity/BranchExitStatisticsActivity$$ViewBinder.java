/*
 * Binds the seven view fields of BranchExitStatisticsActivity to views in its layout and releases
 * them again. bind finds each id in the source, casts the view to the field's type and assigns it
 * to the target; unbind nulls the same seven fields. The ids match those of the
 * continue-statistics binder, since both screens use one layout.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * The bound type is generic so subclasses of the activity can reuse these bindings.
 */
public class BranchExitStatisticsActivity$$ViewBinder<T extends BranchExitStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with the quoted field name, so each id must be
    // present in the layout.
    view = finder.findRequiredView(source, R.id.branchApplyCounter, "field 'branchApplyCounter'");
    // castView fails if the view found is not of the field's type.
    target.branchApplyCounter = finder.castView(view, R.id.branchApplyCounter, "field 'branchApplyCounter'");
    view = finder.findRequiredView(source, R.id.branchApplyCoinsSummary, "field 'branchApplyCoinsSummary'");
    target.branchApplyCoinsSummary = finder.castView(view, R.id.branchApplyCoinsSummary, "field 'branchApplyCoinsSummary'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.dataPage, "field 'dataPage'");
    target.dataPage = finder.castView(view, R.id.dataPage, "field 'dataPage'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.statisticsListActionBar, "field 'statisticsListActionBar'");
    target.statisticsListActionBar = finder.castView(view, R.id.statisticsListActionBar, "field 'statisticsListActionBar'");
  }

  @Override public void unbind(T target) {
    // From here on every bound field is null, so views must not be used after unbinding.
    target.branchApplyCounter = null;
    target.branchApplyCoinsSummary = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.dataPage = null;
    target.emptyPage = null;
    target.statisticsListActionBar = null;
  }
}
