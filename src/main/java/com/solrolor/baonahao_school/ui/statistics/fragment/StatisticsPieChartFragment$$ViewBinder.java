/*
 * Copies the pie page's title text and chart container into the fragment's fields. Either id
 * missing, or a view of the wrong type, fails bind with a message naming the field; unbind sets
 * both back to null.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StatisticsPieChartFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.fragment.StatisticsPieChartFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pieChartDescribe, "field 'pieChartDescribe'");
    target.pieChartDescribe = finder.castView(view, R.id.pieChartDescribe, "field 'pieChartDescribe'");
    view = finder.findRequiredView(source, R.id.pieChartContainer, "field 'pieChartContainer'");
    target.pieChartContainer = finder.castView(view, R.id.pieChartContainer, "field 'pieChartContainer'");
  }

  /**
   * With pieChartDescribe null again, ApplyPieChartFragment.showPie returns without drawing on a
   * page whose views are gone.
   */
  @Override
  public void unbind(T target) {
    target.pieChartDescribe = null;
    target.pieChartContainer = null;
  }
}
