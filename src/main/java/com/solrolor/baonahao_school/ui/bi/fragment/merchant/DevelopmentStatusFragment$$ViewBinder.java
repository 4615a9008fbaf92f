/*
 * Looks up the development-status fragment's six views by id, casts them into the target's fields,
 * and nulls those fields again on unbind. This covers the statistics list, the chart pager, the
 * swipe layout, the two weighted areas and the indicator row.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DevelopmentStatusFragment$$ViewBinder<T extends DevelopmentStatusFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks the id. castView then
    // converts the view to the field's own type, for example JazzyViewPager for
    // developmentStatusCharts.
    view = finder.findRequiredView(source, R.id.developmentStatusStatistics, "field 'developmentStatusStatistics'");
    target.developmentStatusStatistics = finder.castView(view, R.id.developmentStatusStatistics, "field 'developmentStatusStatistics'");
    view = finder.findRequiredView(source, R.id.developmentStatusCharts, "field 'developmentStatusCharts'");
    target.developmentStatusCharts = finder.castView(view, R.id.developmentStatusCharts, "field 'developmentStatusCharts'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
    view = finder.findRequiredView(source, R.id.dataArea, "field 'dataArea'");
    target.dataArea = finder.castView(view, R.id.dataArea, "field 'dataArea'");
    view = finder.findRequiredView(source, R.id.chartsArea, "field 'chartsArea'");
    target.chartsArea = finder.castView(view, R.id.chartsArea, "field 'chartsArea'");
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
  }

  @Override
  public void unbind(T target) {
    // Clearing all six fields drops the target's references to the destroyed views. The next bind
    // sets them all again.
    target.developmentStatusStatistics = null;
    target.developmentStatusCharts = null;
    target.swipeLayout = null;
    target.dataArea = null;
    target.chartsArea = null;
    target.indicator = null;
  }
}
