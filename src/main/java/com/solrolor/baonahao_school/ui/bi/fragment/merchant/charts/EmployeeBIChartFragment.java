/*
 * Plots one employee BI series as a single white curve, with a background and title taken from the
 * arguments. initViews installs an extra-text source that reads numerators, seeds seven zero slots
 * with placeholder labels, and asks EmployeeBIPresenter for page pageIndex + 1. showEmployeeBIData
 * later overwrites values, numerators and xLabels and redraws the chart. It uses the same layout
 * and view ids as DevelopmentStatusChartFragment.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.GetEmployeeBIResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.bi.presenter.chart.EmployeeBIPresenter;
import com.solrolor.baonahao_school.ui.bi.view.income.chart.EmployeeBIDataView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class EmployeeBIChartFragment extends TitleBarActivity implements EmployeeBIDataView {
    @Bind(R.id.chartName)
    TextView chartName;

    @Bind(R.id.curveChart)
    CurveChartView curveChart;

    @Bind(R.id.root)
    LinearLayout root;

    private String chartTitle;
    private int backgroundRes;
    private List<ChartLabel> xLabels = new ArrayList<>();
    private float maxValue;
    /**
     * After initChartData, values and numerators both hold 7 slots. showEmployeeBIData writes up to
     * index items.size(), so items must have at most 6 entries.
     */
    private float[] values;
    /**
     * Holds the raw numerator for each slot, which is shown as chart extra text; values holds the
     * plotted, transformed numbers.
     */
    private float[] numerators;
    private List<ChartSeries> chartSeries;

    /**
     * Zero-based; the load request passes pageIndex + 1.
     */
    private int pageIndex = 0;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected EmployeeBIPresenter newPresenter() {
        return new EmployeeBIPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_development_status_chart;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        backgroundRes = getArguments().getInt("Bkg", R.drawable.corner_bi_chart_red);
        chartTitle = getArguments().getString("ChartName");

        // Defaults to 0, unlike DevelopmentStatusChartFragment's -1.
        pageIndex = getArguments().getInt("PageIndex", 0);
    }

    @Override
    protected void initViews() {
        root.setBackgroundResource(backgroundRes);
        chartName.setText(chartTitle);
        curveChart.setShutDownSelectedLabel(true);
        curveChart.setBubbleViewGravity(Gravity.CENTER);
        curveChart.setExtraInfoCatcher(new CurveChartView.ExtraInfoCatcher() {
            @Override
            public String getPrimaryText(int index) {
                // A numerator of 0 shows the fixed text instead of a number. Otherwise the
                // numerator is printed as an int, so 3.0 becomes "3".
                if ((int) numerators[index] == 0) {
                    return "无排名";
                } else {
                    return "" + (int) numerators[index];
                }
            }

            @Override
            public String getSecondaryText(int index) {
                return null;
            }
        });

        // Must run before loading so that values, numerators and chartSeries exist when the
        // presenter's callback arrives.
        initChartData();

        ((EmployeeBIPresenter) presenter).loadEmployeeBI(pageIndex + 1);

    }

    @Override
    public void showEmployeeBIData(GetEmployeeBIResponse.GetEmployeeBIResult.GetEmployeeBIData data) {
        // Leaves headroom above twice the max: with a max of 50 the axis top is 100 + 5 = 105.
        maxValue = data.getMax() * 2 + data.getMax() / 10;
        ArrayList<GetEmployeeBIResponse.GetEmployeeBIResult.GetEmployeeBIData.GetEmployeeBIItem> items = data.getItems();

        if (xLabels != null) {
            xLabels.clear();
        }

        // Loops one past the last item to add a trailing zero slot with an empty label. With 6
        // items it writes indices 0 to 6.
        for (int i = 0; i < items.size() + 1; i++) {

            if (items.size() == i) {
                values[items.size()] = 0;
                numerators[items.size()] = 0;
                xLabels.add(new ChartLabel());
            } else {
                if (items.get(i).getNumerator() == 0) {
                    values[i] = 0;
                } else {
                    // Inverts the numerator against twice the max, so smaller numerators plot
                    // higher. With a max of 50, a numerator of 1 plots at 99 and a numerator of 50
                    // plots at 50; a zero numerator stays at 0.
                    values[i] = data.getMax() * 2 - items.get(i).getNumerator();
                }
                // substring(2) drops the first two characters of the date string.
                xLabels.add(new ChartLabel(items.get(i).getDate().substring(2)));
                numerators[i] = items.get(i).getNumerator();
            }

        }

        // refreshChart appends a new series, so the list is cleared first to keep exactly one
        // series.
        if (chartSeries != null) {
            chartSeries.clear();
        }
        refreshChart();

    }

    private void initChartData() {
        maxValue = 0;

        values = new float[]{0, 0, 0, 0, 0, 0, 0};

        numerators = new float[]{0, 0, 0, 0, 0, 0, 0};
        initLabels();
    }

    /**
     * Replaces chartSeries and xLabels with fresh lists holding seven placeholder labels, then
     * draws the zero curve.
     */
    private void initLabels() {
        chartSeries = new ArrayList<>();
        xLabels = new ArrayList<>();
        for (int i = 0; i < values.length; i++) {
            xLabels.add(new ChartLabel("16-0" + i));
        }
        refreshChart();
    }

    /**
     * Builds a white series from the current values, appends it to chartSeries, and pushes the
     * labels, data, maxValue and styling to the chart. Callers reset chartSeries first.
     */
    private void refreshChart() {
        ChartSeries series = new ChartSeries(values);
        series.color = Color.parseColor("#ffffff");
        chartSeries.add(series);
        curveChart.setXLabels(xLabels);
        curveChart.setCurveData(chartSeries, maxValue);
        curveChart.setAnchorBackgroundResource(R.drawable.x_label_chart_bkg_selector);
        curveChart.setAnchorTextColor(getResources().getColorStateList(R.color.x_label_chart_text_color));
        curveChart.setLineChartBackground(R.drawable.bottom_corner_bi_chart);
        curveChart.setSeparatorColor(Color.parseColor("#98ffffff"));
    }

    @Override
    public int getPageIndex() {
        return pageIndex;
    }

}
