/*
 * Binds JiaZhangPingFenActivity's line chart and scrollable panel. bind looks each view up by id,
 * casts it and stores it in the activity's field, and unbind sets both fields back to null.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.LineChart;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.scrollablepanel.ScrollablePanel;

public class JiaZhangPingFenActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.activity.JiaZhangPingFenActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails if the layout has no view with this id, so a layout id and its field
    // must be renamed together.
    target.lineChart = finder.castView((View) finder.findRequiredView(source, R.id.lineChart, "field 'lineChart'"), R.id.lineChart, "field 'lineChart'");
    target.scrollablePanel = finder.castView((View) finder.findRequiredView(source, R.id.scrollable_panel, "field 'scrollablePanel'"), R.id.scrollable_panel, "field 'scrollablePanel'");
  }

  @Override
  public void unbind(T target) {
    target.lineChart = null;
    target.scrollablePanel = null;
  }
}
