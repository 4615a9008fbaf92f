/*
 * Connects DevelopmentStatusChartFragment's chartName, curveChart and root fields to the views
 * with those ids in source, and throws with the quoted field name when one is missing. unbind
 * nulls the same three fields so the views can be released.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DevelopmentStatusChartFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts.DevelopmentStatusChartFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.chartName, "field 'chartName'");
    target.chartName = finder.castView(view, R.id.chartName, "field 'chartName'");
    view = finder.findRequiredView(source, R.id.curveChart, "field 'curveChart'");
    target.curveChart = finder.castView(view, R.id.curveChart, "field 'curveChart'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  /**
   * Must clear exactly the fields that bind sets.
   */
  @Override public void unbind(T target) {
    target.chartName = null;
    target.curveChart = null;
    target.root = null;
  }
}
