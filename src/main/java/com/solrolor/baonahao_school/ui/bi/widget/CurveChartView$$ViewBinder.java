/*
 * Binds the xLabels, xLabelSeparator and lineChart fields of a CurveChartView to the views with
 * matching ids, casting each to its field type, and nulls them on unbind. CurveChartView's
 * constructor binds before onFinishInflate reads these fields.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CurveChartView$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.widget.CurveChartView> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.xLabels, "field 'xLabels'");
    target.xLabels = finder.castView(view, R.id.xLabels, "field 'xLabels'");
    view = finder.findRequiredView(source, R.id.xLabelSeparator, "field 'xLabelSeparator'");
    target.xLabelSeparator = finder.castView(view, R.id.xLabelSeparator, "field 'xLabelSeparator'");
    view = finder.findRequiredView(source, R.id.lineChart, "field 'lineChart'");
    target.lineChart = finder.castView(view, R.id.lineChart, "field 'lineChart'");
  }

  @Override
  public void unbind(T target) {
    target.xLabels = null;
    target.xLabelSeparator = null;
    target.lineChart = null;
  }
}
