/*
 * Binds the title TextView, curve chart and root layout of a DevelopmentStatusChartCaseFragment by
 * id, and nulls all three on unbind.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases.merchant.charts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;

public class DevelopmentStatusChartCaseFragment$$ViewBinder<T extends DevelopmentStatusChartCaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required, so a layout missing any of these ids throws during bind.
    view = finder.findRequiredView(source, R.id.chartName, "field 'chartName'");
    target.chartName = finder.castView(view, R.id.chartName, "field 'chartName'");
    view = finder.findRequiredView(source, R.id.curveChart, "field 'curveChart'");
    target.curveChart = finder.castView(view, R.id.curveChart, "field 'curveChart'");
    view = finder.findRequiredView(source, R.id.root, "field 'root'");
    target.root = finder.castView(view, R.id.root, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the references after unbind stops the fragment from holding views that have been
    // torn down.
    target.chartName = null;
    target.curveChart = null;
    target.root = null;
  }
}
