/*
 * Shows a swipe-to-refresh screen with an income curve chart, a time-dimension title, yesterday's
 * income figure and two header-topped source lists. Data flows in one direction. initViews wires
 * the refresh gesture and chart callbacks to the presenter and asks it to load, and the presenter
 * then calls back showIncomeChart, showIncomeSources, showExpenditureSources and the text setters.
 * The presenter has to be an IncomeExpenditureChartPresenter, because it is cast to that type on
 * load and on every refresh.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases.merchant;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.ui.base.TitleBarActivity;
import com.solrolor.baonahao_school.ui.bi.adapter.ExpenditureSourceAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.IncomeSourceAdapter;
import com.solrolor.baonahao_school.ui.bi.presenter.cases.nested.IncomeExpenditureChartPresenter;
import com.solrolor.baonahao_school.ui.bi.view.simple.nested.NestedIncomeView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.XLabelsView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.baonahao_school.widget.FixedListView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

/**
 * Shows an income curve chart and two source lists. The presenter must implement
 * XLabelsView.OnLabelClickListener and CurveChartView.ExtraInfoCatcher, because setupListeners
 * casts it to both.
 */
public class IncomeExpenditureCaseFragment extends TitleBarActivity implements NestedIncomeView {
    private IncomeSourceAdapter incomeAdapter;
    private ExpenditureSourceAdapter expenditureAdapter;
    @Bind(R.id.yesterdayIncome) TextView             yesterdayIncome;
    @Bind(R.id.curveChart) CurveChartView curveChart;
    @Bind(R.id.incomeSources) FixedListView incomeSources;
    @Bind(R.id.expenditureSources) FixedListView expenditureSources;
    @Bind(R.id.filterTimeDimensionType) TextView             filterTimeDimensionType;
    @Bind(R.id.swipeLayout) SwipeToLoadLayout swipeLayout;

    @Override protected BasePresenter createPresenter() {
        return newPresenter();
    }

    protected IncomeExpenditureChartPresenter newPresenter() {
        return new IncomeExpenditureChartPresenter();
    }

    @Override protected int getLayoutId() {
        return R.layout.fragment_income_expenditure;
    }

    /**
     * Listeners and list headers are installed before loadSourceData, so the headers are already
     * in both lists when the first data callback attaches the adapters.
     */
    @Override protected void initViews() {
        setupListeners();
        ((IncomeExpenditureChartPresenter) presenter).loadSourceData();
    }

    private void setupListeners() {
        // A pull-down refresh hands off to the presenter's refresh. The spinner keeps running
        // until the presenter calls stopRefreshing.
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override public void onRefresh() {
                ((IncomeExpenditureChartPresenter) IncomeExpenditureCaseFragment.this.presenter).refresh();
            }
        });
        addSourceHeaders();
        setYesterdayIncome("13876.00");

        // The chart forwards label-anchor clicks and extra-info requests to the presenter. These
        // calls only register callbacks, so they can run before any chart data exists.
        curveChart.setShutDownSelectedLabel(false);
        curveChart.setLabelAnchorClickDelegate((XLabelsView.OnLabelClickListener) presenter);
        curveChart.setExtraInfoCatcher((CurveChartView.ExtraInfoCatcher) presenter);
    }

    /**
     * The same header layout is inflated twice because one View instance can have only one parent,
     * and each list needs its own header. Each copy's headerName text is then set to its own
     * label.
     */
    private void addSourceHeaders() {
        View incomeSourceHeader = LayoutInflater.from(getHostActivity()).inflate(R.layout.widget_income_expenditure_sources_header, null);
        View expenditureSourceHeader = LayoutInflater.from(getHostActivity()).inflate(R.layout.widget_income_expenditure_sources_header, null);
        ((TextView) incomeSourceHeader.findViewById(R.id.headerName)).setText("收入来源");
        ((TextView) expenditureSourceHeader.findViewById(R.id.headerName)).setText("支出去向");
        incomeSources.addHeaderView(incomeSourceHeader);
        expenditureSources.addHeaderView(expenditureSourceHeader);
    }

    /**
     * The X labels are set before the curve data, and maxTick is passed along with the series in
     * the same call.
     */
    @Override public void showIncomeChart(List<ChartSeries> seriess, List<ChartLabel> labels, float maxTick) {
        curveChart.setXLabels(labels);
        curveChart.setCurveData(seriess, maxTick);
    }

    /**
     * Despite its parameter name, the string is shown directly as the time-dimension title.
     */
    @Override public void setDimensionTitle(String error) {
        filterTimeDimensionType.setText(error);
    }

    /**
     * Reports the base class's dataLoaded flag unchanged.
     */
    @Override public boolean hasData() {
        return dataLoaded;
    }

    @Override public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override public void setYesterdayIncome(String error) {
        yesterdayIncome.setText(error);
    }

    /**
     * The adapter is created on the first call and then only receives new data. The list's adapter
     * is set only while none is attached, so later refreshes reuse the same adapter instead of
     * replacing it.
     */
    @Override public void showIncomeSources(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.IncomeSource> incomeSources) {
        if (incomeAdapter == null) {
            incomeAdapter = new IncomeSourceAdapter(incomeSources);
        } else {
            incomeAdapter.setData(incomeSources);
        }
        if(this.incomeSources.getAdapter()==null) {
            this.incomeSources.setAdapter(incomeAdapter);
        }
    }

    /**
     * Follows the same create-once, then setData pattern as the income list. The adapter is
     * attached to expenditureSources only while that list has none.
     */
    @Override public void showExpenditureSources(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource> expenditureSources) {
        if (expenditureAdapter == null) {
            expenditureAdapter = new ExpenditureSourceAdapter(expenditureSources);
        } else {
            expenditureAdapter.setData(expenditureSources);
        }
        if(this.expenditureSources.getAdapter()==null) {
            this.expenditureSources.setAdapter(expenditureAdapter);
        }
    }
}
