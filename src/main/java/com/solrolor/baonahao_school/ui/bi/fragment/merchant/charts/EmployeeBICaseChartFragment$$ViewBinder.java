/*
 * Fills the three view fields of an EmployeeBICaseChartFragment from its inflated layout and
 * clears them again. Each id is looked up as a required view, so a layout without chartName,
 * curveChart or root throws during bind instead of leaving a null field.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;

public class EmployeeBICaseChartFragment$$ViewBinder<T extends EmployeeBICaseChartFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.chartName = finder.castView((View) finder.findRequiredView(source, R.id.chartName, "field 'chartName'"), R.id.chartName, "field 'chartName'");
        target.curveChart = finder.castView((View) finder.findRequiredView(source, R.id.curveChart, "field 'curveChart'"), R.id.curveChart, "field 'curveChart'");
        target.root = finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
    }

    @Override
    public void unbind(T target) {
        // Only the field references are dropped; the views themselves are left as they are.
        target.chartName = null;
        target.curveChart = null;
        target.root = null;
    }
}
