/*
 * Binds the six view fields of BranchTurnStatisticsActivity to views in its layout and releases
 * them. bind finds each id in the source, casts it to the field's type and stores it on the
 * target; unbind clears the same six fields. Unlike the other two binders, there is a single
 * summary view, branchTurnCoinsSummary.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

/**
 * Generic over T so any subclass of the activity shares these bindings.
 */
public class BranchTurnStatisticsActivity$$ViewBinder<T extends BranchTurnStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the field, if this id is not in the layout.
    view = finder.findRequiredView(source, R.id.branchTurnCoinsSummary, "field 'branchTurnCoinsSummary'");
    // castView fails if the view is not the field's type.
    target.branchTurnCoinsSummary = finder.castView(view, R.id.branchTurnCoinsSummary, "field 'branchTurnCoinsSummary'");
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
    // Every field is null afterwards, so the activity must not touch its views after this.
    target.branchTurnCoinsSummary = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.dataPage = null;
    target.emptyPage = null;
    target.statisticsListActionBar = null;
  }
}
