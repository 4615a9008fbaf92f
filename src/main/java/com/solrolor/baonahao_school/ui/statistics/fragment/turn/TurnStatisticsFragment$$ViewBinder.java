/*
 * Connects eight views of a TurnStatisticsFragment's layout to its view fields by resource id, and
 * clears those fields again. bind looks up each id in source through the finder and casts the
 * result to the field's type. unbind sets the same fields to null, so the fragment no longer holds
 * its views.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.turn;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class TurnStatisticsFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.fragment.turn.TurnStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: ButterKnife's findRequiredView raises an error naming the field when
   * the id is absent from source, so the layout must contain all eight ids. Each field is set on
   * its own, so the order of the steps has no effect on the result.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.applyStatisticsPager, "field 'applyStatisticsPager'");
    target.applyStatisticsPager = finder.castView(view, R.id.applyStatisticsPager, "field 'applyStatisticsPager'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.statisticsListActionBar, "field 'statisticsListActionBar'");
    target.statisticsListActionBar = finder.castView(view, R.id.statisticsListActionBar, "field 'statisticsListActionBar'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.statisticsDataContainer, "field 'statisticsDataContainer'");
    target.statisticsDataContainer = finder.castView(view, R.id.statisticsDataContainer, "field 'statisticsDataContainer'");
    view = finder.findRequiredView(source, R.id.renderPieContainer, "field 'renderPieContainer'");
    target.renderPieContainer = finder.castView(view, R.id.renderPieContainer, "field 'renderPieContainer'");
  }

  /**
   * Nulls exactly the fields that bind set. The fragment's code must not touch them until bind
   * runs again.
   */
  @Override public void unbind(T target) {
    target.applyStatisticsPager = null;
    target.indicator = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.statisticsListActionBar = null;
    target.emptyPage = null;
    target.statisticsDataContainer = null;
    target.renderPieContainer = null;
  }
}
