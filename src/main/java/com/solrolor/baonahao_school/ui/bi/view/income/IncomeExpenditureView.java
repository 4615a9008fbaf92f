/*
 * View contract for a pull-to-refresh income and expenditure screen. The presenter pushes income
 * and expenditure source lists, chart series with labels and a float maximum, and title and
 * yesterday-income text, then ends refreshing.
 */
package com.solrolor.baonahao_school.ui.bi.view.income;

import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

public interface IncomeExpenditureView extends MvpView {

    void showIncomeSources(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.IncomeSource> incomeSources);

    void showIncomeChart(List<ChartSeries> chartSourceSeries, List<ChartLabel> chartSourceLabel, float maxNumber);

    void setDimensionTitle(String message);

    void showExpenditureSources(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource> expenditureSources);

    void setYesterdayIncome(String message);

    /**
     * 结束下拉刷新
     */
    void stopRefreshing();

    /**
     * Lets the caller ask whether the screen already holds data; the implementing view decides the
     * rule.
     */
    boolean hasData();

}
