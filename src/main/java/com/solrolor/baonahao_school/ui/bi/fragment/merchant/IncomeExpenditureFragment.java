/*
 * Shows a merchant's income and expenditure screen: yesterday's income, a curve chart, an
 * income-source list, an expenditure list, a time-dimension label and pull-to-refresh.
 * createPresenter supplies a MerchantIncomeExpenditurePresenter. initViews wires the listeners and
 * asks that presenter to load, and the presenter then pushes results back through the
 * IncomeExpenditureView methods here. The presenter, the bound view fields and dataLoaded come
 * from TitleBarActivity. The presenter is cast to its concrete type and to two chart listener
 * interfaces, so it must implement both.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant;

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
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.MerchantIncomeExpenditurePresenter;
import com.solrolor.baonahao_school.ui.bi.view.income.IncomeExpenditureView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.XLabelsView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.baonahao_school.widget.FixedListView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.util.List;

public class IncomeExpenditureFragment extends TitleBarActivity implements IncomeExpenditureView {
    @Bind(R.id.yesterdayIncome)
    TextView yesterdayIncome;

    @Bind(R.id.curveChart)
    CurveChartView curveChart;

    @Bind(R.id.incomeSources)
    FixedListView incomeSources;

    @Bind(R.id.expenditureSources)
    FixedListView expenditureSources;

    @Bind(R.id.filterTimeDimensionType)
    TextView filterTimeDimensionType;

    @Bind(R.id.swipeLayout)
    SwipeToLoadLayout swipeLayout;

    /**
     * Created on the first data callback and reused afterwards, so later loads swap the data
     * instead of rebuilding the list.
     */
    private IncomeSourceAdapter incomeAdapter;
    private ExpenditureSourceAdapter expenditureAdapter;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    /**
     * The single place that picks the presenter; the casts in initViews and in the refresh
     * listener rely on it returning this type.
     */
    protected MerchantIncomeExpenditurePresenter newPresenter() {
        return new MerchantIncomeExpenditurePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_income_expenditure;
    }

    @Override
    protected void initViews() {

        // Listeners are set before the load call so that refresh, label clicks and chart extra
        // text are all wired before the first result can arrive.
        setupListeners();

        ((MerchantIncomeExpenditurePresenter) presenter).loadIncomeExpenditure();
    }

    private void setupListeners() {
        swipeLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                ((MerchantIncomeExpenditurePresenter) presenter).reload();
            }
        });

        addListHeaders();
        // Shows zero until the presenter supplies a value.
        setYesterdayIncome("0.00");

        //设置曲线操作
        curveChart.setShutDownSelectedLabel(false);
        // Each of these casts throws ClassCastException during setup if the presenter does not
        // implement XLabelsView.OnLabelClickListener or CurveChartView.ExtraInfoCatcher.
        curveChart.setLabelAnchorClickDelegate((XLabelsView.OnLabelClickListener) presenter);
        curveChart.setExtraInfoCatcher((CurveChartView.ExtraInfoCatcher) presenter);
    }

    private void addListHeaders() {
        // The header is inflated twice because a view can have only one parent, so each list needs
        // its own header instance.
        View headerView = LayoutInflater.from(getHostActivity()).inflate(R.layout.widget_income_expenditure_sources_header, null);
        View expenditureHeaderView = LayoutInflater.from(getHostActivity()).inflate(R.layout.widget_income_expenditure_sources_header, null);
        TextView tvIncomeHeader = (TextView) headerView.findViewById(R.id.headerName);
        tvIncomeHeader.setText("收入来源");
        TextView tvExpenditureHeader = (TextView) expenditureHeaderView.findViewById(R.id.headerName);
        tvExpenditureHeader.setText("支出去向");

        // Headers are attached here, before showIncomeSources or showExpenditureSources sets any
        // adapter.
        incomeSources.addHeaderView(headerView);
        expenditureSources.addHeaderView(expenditureHeaderView);
    }

    @Override
    public void showIncomeChart(List<ChartSeries> curveData, List<ChartLabel> xLabels, float maxValue) {
        curveChart.setXLabels(xLabels);
        curveChart.setCurveData(curveData, maxValue);
    }

    @Override
    public void setDimensionTitle(String prefix) {
        filterTimeDimensionType.setText(prefix);
    }

    @Override
    public void stopRefreshing() {
        swipeLayout.setRefreshing(false);
    }

    @Override
    public void setYesterdayIncome(String prefix) {
        yesterdayIncome.setText(prefix);
    }

    @Override
    public void showIncomeSources(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.IncomeSource> sources) {
        // On the first call the adapter is built from sources; on later calls the same instance is
        // kept and takes the new list through setData.
        if (incomeAdapter == null) {
            incomeAdapter = new IncomeSourceAdapter(sources);
        } else {
            incomeAdapter.setData(sources);
        }
        // The adapter is attached only once, so repeated loads do not replace the list's adapter.
        if (incomeSources.getAdapter() == null) {
            incomeSources.setAdapter(incomeAdapter);
        }
    }

    @Override
    public void showExpenditureSources(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source.ExpenditureSource> sources) {
        if (expenditureAdapter == null) {
            expenditureAdapter = new ExpenditureSourceAdapter(sources);
        } else {
            expenditureAdapter.setData(sources);
        }
        if (expenditureSources.getAdapter() == null) {
            expenditureSources.setAdapter(expenditureAdapter);
        }
    }

    @Override
    public boolean hasData() {
        // Reports the base class's dataLoaded flag.
        return dataLoaded;
    }
}
