/*
 * Shows parent scores as a line chart over time and a sortable table, with all data coming through
 * ParentScorePresenter. initViews applies the filter passed to start, styles the chart and
 * requests scores for XiaoQuPopupWindow.getSelectedXiaoQu(). showParentScoreResult then draws the
 * line, resets sorting and requests the table rows, which arrive in showParentScores. Tapping a
 * point requests detail for that point's datetime, and sorting a column reloads the table in that
 * order. The presenter field is cast to ParentScorePresenter in every call, so createPresenter
 * must keep returning that type.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solrolor.baonahao.school.dao.LocParentScore;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.data.model.response.ParentScoreResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataItems;
import com.solrolor.baonahao_school.ui.bi.adapter.BiTableAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.OnBiItemClickListener;
import com.solrolor.baonahao_school.ui.bi.presenter.ParentScorePresenter;
import com.solrolor.baonahao_school.ui.bi.view.ParentScoreView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.chart.MonthAxisFormatter;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.scrollablepanel.ScrollablePanel;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.List;

/**
 * 功能： 家长评分
 */

public class JiaZhangPingFenActivity extends BaseBiActivity implements OnChartValueSelectedListener, OnBiItemClickListener, ParentScoreView {
    @Bind(R.id.lineChart)
    LineChart lineChart;
    @Bind(R.id.scrollable_panel)
    ScrollablePanel scrollablePanel;
    List<String> titles = null;
    BiTableAdapter adapter;
    /**
     * Stored by showParentScoreResult; onValueSelected uses it to map a tapped entry's x value
     * back to its item and datetime.
     */
    List<OverviewResponse.Result.ParentScore.Item> parentScoreItems;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
    /**
     * Puts the filter type in the extras under bankeSelectType, which initViews reads back;
     * context must be an Activity because of the cast.
     */
    public static void start(Context context,String bankeSelectType) {
        Bundle bundle = new Bundle();
        bundle.putString("bankeSelectType", bankeSelectType);
        ActivityNavigator.getInstance().navigate((Activity) context, JiaZhangPingFenActivity.class, bundle);
    }

    protected ParentScorePresenter newPresenter() {
        return new ParentScorePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_jia_zhang_ping_fen;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((ParentScorePresenter) presenter).setFilter(getIntent().getStringExtra("bankeSelectType"));

        // Four column headers, the same count as the 4 given to BiTableAdapter below;
        // showParentScores passes them along with every new data set.
        titles = new ArrayList<>();
        titles.add("历史评分\n次数");
        titles.add("学习效果");
        titles.add("课后服务");
        titles.add("教学态度");


        lineChart = ChartHelper.styleLineChart(getHostActivity(), lineChart);
        lineChart.setTouchEnabled(true);
        lineChart.setOnChartValueSelectedListener(this);

        adapter = new BiTableAdapter(getHostActivity(), 4, "课程名称");



        ((ParentScorePresenter) presenter).loadParentScores(XiaoQuPopupWindow.getSelectedXiaoQu());
    }

    @Override
    public void onTimeDimensionChanged() {
        super.onTimeDimensionChanged();
        ((ParentScorePresenter) presenter).loadParentScores(XiaoQuPopupWindow.getSelectedXiaoQu());
    }

    @Override
    public void showParentScoreResult(ParentScoreResponse.Result result) {
        parentScoreItems = result.item;
        lineChart.getLegend().setEnabled(false);

        // The formatter is built from the same item list that is plotted on the line.
        lineChart.getXAxis().setValueFormatter(new MonthAxisFormatter(result.item));

        ChartHelper.showParentScoreLine(getHostActivity(), lineChart, result.item);
        showParentScoreDetail(result.detail);
    }

    @Override
    public void showParentScoreDetail(ParentScoreResponse.Result.Detail detail) {
        // The detail argument is not read here; the table is reloaded sorted by column 2 in
        // descending order, with the sort marker reset to match.
        resetSortState();
        ((ParentScorePresenter) presenter).loadParentScorePage(2, SortOrder.desc);
    }

    @Override
    public void showParentScores(List<LocParentScore> data) {
        List<BiDataAdapter.BiDataItem> dataItems = new ArrayList<>();
        dataItems.addAll(BiDataItems.of(data));

        adapter.setData(dataItems, titles);
        // The adapter is attached again on every result, after setData has filled it with the new
        // rows.
        scrollablePanel.setPanelAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }


    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The entry's x value is truncated to an int and used as an index into parentScoreItems;
        // that item's datetime then drives the detail request for the selected XiaoQu.
        if (e != null && parentScoreItems.size() >= (int) e.getX()) {
            OverviewResponse.Result.ParentScore.Item itemValue = parentScoreItems.get((int) e.getX());
            String datetime = itemValue.datetime;
            ((ParentScorePresenter) presenter).loadParentScoreDetail(datetime,XiaoQuPopupWindow.getSelectedXiaoQu());
        }
    }

    @Override
    public void onSelectType(String type) {// 过滤刷新类型
        ((ParentScorePresenter) presenter).setFilter(type);
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    protected void onSortReset() {
        super.onSortReset();
        // After a reset, the table's sort marker goes to adapter column 1, matching the reload
        // sorted by column 2.
        adapter.setSortOrder(1, sortOrder);
    }

    @Override
    protected void onColumnSorted(TextView view, int sortIndex) {
        super.onColumnSorted(view, sortIndex);
        // Adapter columns are offset by one from sortIndex: sorting column 3 marks adapter column
        // 2 and reloads the page with sortIndex 3.
        adapter.setSortOrder(sortIndex - 1, sortOrder);

        ((ParentScorePresenter) presenter).loadParentScorePage(sortIndex, sortOrder);
    }
}
