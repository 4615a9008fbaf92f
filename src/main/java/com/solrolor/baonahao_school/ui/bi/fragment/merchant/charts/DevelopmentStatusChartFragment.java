/*
 * Shows one styled curve chart whose background, title, page index and curve type come from the
 * fragment arguments. onAttach reads the arguments into fields. initViews then applies the
 * background and title, hooks the presenter in as the chart's extra-text source, and starts
 * loadStatistics. DevelopmentStatusPresenter delivers results through showChartData, and this
 * class exposes getPageIndex and getChartMode through IncomeChartView.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.chart.DevelopmentStatusPresenter;
import com.solrolor.baonahao_school.ui.bi.util.BiChartUtils;
import com.solrolor.baonahao_school.ui.bi.view.income.chart.IncomeChartView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class DevelopmentStatusChartFragment extends TitleBarActivity implements IncomeChartView {
    @Bind(R.id.chartName)
    TextView chartName;

    @Bind(R.id.curveChart)
    CurveChartView curveChart;

    @Bind(R.id.root)
    LinearLayout root;

    private String chartTitle;
    private int backgroundRes;
    /**
     * Stays -1 when the arguments carry no PageIndex.
     */
    private int pageIndex = -1;
    private int curveType;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected DevelopmentStatusPresenter newPresenter() {
        return new DevelopmentStatusPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_development_status_chart;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // getArguments must be non-null here or each read throws. Missing keys fall back to the
        // red corner background, a null title, -1, and BiChartUtils.getCurveType(3).
        backgroundRes = getArguments().getInt("Bkg", R.drawable.corner_bi_chart_red);
        chartTitle = getArguments().getString("ChartName");
        pageIndex = getArguments().getInt("PageIndex", -1);
        curveType = getArguments().getInt("CurveType", BiChartUtils.getCurveType(3));
    }

    @Override
    protected void initViews() {
        // Relies on onAttach having run first so the argument fields are filled.
        root.setBackgroundResource(backgroundRes);
        chartName.setText(chartTitle);
        curveChart.setShutDownSelectedLabel(true);
        // Throws ClassCastException if DevelopmentStatusPresenter does not implement
        // CurveChartView.ExtraInfoCatcher.
        curveChart.setExtraInfoCatcher((CurveChartView.ExtraInfoCatcher) presenter);
        curveChart.setBubbleViewGravity(Gravity.CENTER);

        ((DevelopmentStatusPresenter) presenter).loadStatistics();
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

    @Override
    public boolean isChartEmpty() {
        return dataLoaded;
    }

    @Override
    public void showChartData(List<ChartSeries> curveData, List<ChartLabel> xLabels, float maxValue) {
        curveChart.setXLabels(xLabels);
        curveChart.setCurveData(curveData, maxValue);
        // Anchor, background and separator styling is reapplied on every data update, after the
        // labels and curve data are set.
        curveChart.setAnchorBackgroundResource(R.drawable.x_label_chart_bkg_selector);
        curveChart.setAnchorTextColor(getResources().getColorStateList(R.color.x_label_chart_text_color));
        curveChart.setLineChartBackground(R.drawable.bottom_corner_bi_chart);
        curveChart.setSeparatorColor(Color.parseColor("#98ffffff"));
    }

    @Override
    public int getChartMode() {
        // Returns the CurveType argument, or BiChartUtils.getCurveType(3) when the argument was
        // absent.
        return curveType;
    }
}
