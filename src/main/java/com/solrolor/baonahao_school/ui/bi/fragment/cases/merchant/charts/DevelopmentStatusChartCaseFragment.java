/*
 * Shows one curve chart page. onAttach copies the background, title, page index and curve type
 * from the arguments; initViews then styles the root and title, hands the chart's extra-info and
 * label-click hooks to the presenter and starts loadData. updateChart, part of ChartCaseView,
 * draws the series and labels passed to it and applies the chart styling.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases.merchant.charts;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseFragmentPresenter;
import com.solrolor.baonahao_school.ui.base.BaseMvpFragment2;
import com.solrolor.baonahao_school.ui.bi.presenter.cases.merchant.charts.ChartCasePresenter;
import com.solrolor.baonahao_school.ui.bi.util.BiChartUtils;
import com.solrolor.baonahao_school.ui.bi.view.cases.merchant.charts.ChartCaseView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.XLabelsView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;

import java.util.List;

public class DevelopmentStatusChartCaseFragment extends BaseMvpFragment2 implements ChartCaseView {
  @Bind(R.id.chartName)
  TextView chartName;
  @Bind(R.id.curveChart)
  CurveChartView curveChart;
  @Bind(R.id.root)
  LinearLayout root;
  /**
   * Stays -1 until onAttach reads PageIndex, and also stays -1 when that argument is absent.
   */
  private int pageIndex = -1;
  private int curveType;
  private String chartTitle;
  private int backgroundRes;


  @Override
  protected BaseFragmentPresenter getPresenter() {
    // Returns a new ChartCasePresenter on each call through the overridable createPresenter.
    return createPresenter();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // getArguments must be non-null here; missing keys fall back to the red background, index -1
    // and BiChartUtils.getCurveType(3).
    backgroundRes = getArguments().getInt("Bkg",R.drawable.corner_bi_chart_red);
    chartTitle = getArguments().getString("ChartName");
    pageIndex = getArguments().getInt("PageIndex", -1);
    curveType = getArguments().getInt("CurveType",BiChartUtils.getCurveType(3));
  }

  protected ChartCasePresenter createPresenter() {
    return new ChartCasePresenter();
  }
  @Override protected int getLayoutId() {
    return R.layout.fragment_development_status_chart;
  }

  @Override protected void initViews() {
    root.setBackgroundResource(backgroundRes);
    chartName.setText(chartTitle);
    curveChart.setShutDownSelectedLabel(true);
    // presenter must implement both ExtraInfoCatcher and OnLabelClickListener, or these casts
    // throw ClassCastException.
    curveChart.setExtraInfoCatcher((CurveChartView.ExtraInfoCatcher) presenter);
    curveChart.setLabelAnchorClickDelegate((XLabelsView.OnLabelClickListener) presenter);
    curveChart.setBubbleViewGravity(Gravity.CENTER);
    ((ChartCasePresenter) presenter).loadData();
  }



  @Override public int getPageIndex() {
    return pageIndex;
  }

  @Override public boolean isReady() {
    // Reflects the inherited viewCreated flag rather than any state kept by this fragment.
    return viewCreated;
  }

  @Override public void updateChart(List<ChartSeries> series, List<ChartLabel> labels, float maxValue) {
    curveChart.setXLabels(labels);
    curveChart.setCurveData(series, maxValue);
    curveChart.setAnchorBackgroundResource(R.drawable.x_label_chart_bkg_selector);
    curveChart.setAnchorTextColor(getResources().getColorStateList(R.color.x_label_chart_text_color));
    curveChart.setLineChartBackground(R.drawable.bottom_corner_bi_chart);
    // #98ffffff is ARGB: white with alpha 0x98 (152 of 255), so the separators draw partly
    // transparent.
    curveChart.setSeparatorColor(Color.parseColor("#98ffffff"));
  }

  @Override public int getCurveType() {
    return curveType;
  }

}
