/*
 * Shows one curve chart of a fixed sample series inside a card whose title and background come
 * from the fragment arguments. onAttach reads the "Bkg" drawable and the "ChartName" title before
 * any view exists, and initViews later applies them to the bound views and configures the
 * CurveChartView. loadChartData then fills chartValues and hands the series, labels and maximum to
 * the chart. The nested ChartExtraInfoCatcher reads that same chartValues array when a label is
 * tapped, so the array has to be set before the chart can show a bubble.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseFragmentPresenter;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment2;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.charts.EmployeeBICasePresenter;
import com.solrolor.baonahao_school.ui.bi.view.BIChartView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;

import java.util.ArrayList;
import java.util.List;

public class EmployeeBICaseChartFragment extends BaseMvpFragment2 implements BIChartView {
    private String chartTitle;
    private int backgroundRes;
    @Bind(R.id.chartName)
    TextView chartName;
    @Bind(R.id.curveChart)
    CurveChartView curveChart;
    @Bind(R.id.root)
    LinearLayout root;

    /**
     * Top of the chart's value range, passed to setCurveData together with the series.
     */
    int maxValue;
    /**
     * Shared with ChartExtraInfoCatcher, which formats the bubble text from it by label index.
     */
    float[] chartValues;

    @Override
    protected BaseFragmentPresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments() must be non-null here; when "Bkg" is absent, the blue card drawable is
        // used.
        backgroundRes = getArguments().getInt("Bkg", R.drawable.corner_bi_chart_blue);
        chartTitle = getArguments().getString("ChartName");
    }

    protected EmployeeBICasePresenter newPresenter() {
        return new EmployeeBICasePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_development_status_chart;
    }

    @Override
    protected void initViews() {
        root.setBackgroundResource(backgroundRes);
        chartName.setText(chartTitle);
        curveChart.setBubbleViewGravity(Gravity.CENTER);
        curveChart.setShutDownSelectedLabel(true);
        curveChart.setExtraInfoCatcher(new ChartExtraInfoCatcher(this));
        setupChart();
    }

    private void setupChart() {
        loadChartData();
    }

    private void loadChartData() {
        // Every sample value (0 to 888) stays below this maximum of 1000, so no point is drawn
        // above the top of the chart.
        maxValue = 1000;
        chartValues = new float[]{550, 280, 620, 888, 400, 666, 0};
        List<ChartSeries> seriesList = new ArrayList<>();
        // A single white series; seriesList holds only this one.
        ChartSeries series = new ChartSeries(chartValues);
        series.color = Color.parseColor("#ffffff");
        seriesList.add(series);
        List<ChartLabel> labels = new ArrayList<>();
        // Builds one label per value, seven in all, so label i lines up with chartValues[i]. The
        // text is the fixed prefix followed by i, so the first label ends in 0 and the last in 6.
        for (int i = 0; i < chartValues.length; i++) {
            labels.add(new ChartLabel("2016/0" + i));
        }
        curveChart.setXLabels(labels);
        curveChart.setCurveData(seriesList, maxValue);
        curveChart.setAnchorBackgroundResource(R.drawable.x_label_chart_bkg_selector);
        curveChart.setAnchorTextColor(getResources().getColorStateList(R.color.x_label_chart_text_color));
        curveChart.setLineChartBackground(R.drawable.bottom_corner_bi_chart);
    }

    /**
     * Bubble text of the sample chart: the value at the clicked label, no second line.
     */
    static class ChartExtraInfoCatcher implements CurveChartView.ExtraInfoCatcher {
        private final EmployeeBICaseChartFragment fragment;

        ChartExtraInfoCatcher(EmployeeBICaseChartFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public String getPrimaryText(int index) {
            // index is a label position and must lie within chartValues (0 to 6). The int cast
            // truncates the float, so 888f shows as "888".
            return String.valueOf((int) fragment.chartValues[index]);
        }

        @Override
        public String getSecondaryText(int index) {
            return null;
        }
    }
}
