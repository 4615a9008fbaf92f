/*
 * Binds the seven views of ExitStatisticsFragment with ButterKnife. These are the same ids as on
 * the renewal screen, since both fragments inflate fragment_applystatistics. bind finds each view
 * by id in source and casts it to the field type, and unbind returns all seven fields to null.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.exit;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

@SuppressWarnings("unchecked")
public class ExitStatisticsFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.fragment.exit.ExitStatisticsFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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
    target.applyStatisticsPager = null;
    target.indicator = null;
    target.swipeTarget = null;
    target.swipeLayout = null;
    target.statisticsListActionBar = null;
    target.emptyPage = null;
    target.statisticsDataContainer = null;
  }
}
