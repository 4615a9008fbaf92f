package com.solrolor.baonahao_school.ui.bi.view.cases.merchant.charts;

import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * A sample development-status chart card: which page and curve it shows, and the drawn result.
 */
public interface ChartCaseView extends MvpView {

    int getPageIndex();

    boolean isReady();

    int getCurveType();

    void updateChart(List<ChartSeries> series, List<ChartLabel> labels, float maxValue);
}
