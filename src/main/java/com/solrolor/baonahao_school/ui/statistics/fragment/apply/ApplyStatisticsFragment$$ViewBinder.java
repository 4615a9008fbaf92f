/*
 * Copies the views of the apply statistics screen into the fragment's fields: the chart pager with
 * its tab indicator, the list with its pull-to-load wrapper and header bar, and the empty page
 * that alternates with the data container. Every id is required, so a missing view, or one of the
 * wrong type, fails bind with a message naming the field. unbind sets every one of these fields
 * back to null, so the fragment keeps no view after teardown.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.apply;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ApplyStatisticsFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.fragment.apply.ApplyStatisticsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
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
  }

  @Override
  public void unbind(T target) {
    // After this, any call that touches these fields, such as showEmptyPage or stopLoadingMore,
    // would throw NullPointerException.
    target.applyStatisticsPager = null;
    target.indicator = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.statisticsListActionBar = null;
    target.emptyPage = null;
    target.statisticsDataContainer = null;
  }
}
