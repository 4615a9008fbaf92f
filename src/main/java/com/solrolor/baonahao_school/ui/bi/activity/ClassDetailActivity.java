/*
 * Shows a class analysis made of a bar chart of class figures over time, headline counts and a
 * sortable class list, all loaded through a LeadClassPresenter. start puts a serialized overview
 * result and a class type into the intent. initViews reads them, wires the header clicks and the
 * list, then styles the chart and triggers the first load. The presenter answers through
 * showLeadClassResult, which fills the texts, axis labels and bars and then reloads the list
 * sorted by column 2 in descending order. Tapping a bar requests that period's detail, and tapping
 * a header re-sorts the list.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solrolor.baonahao.school.dao.LocLeadClass;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.LeadClassResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataItems;
import com.solrolor.baonahao_school.ui.bi.presenter.LeadClassPresenter;
import com.solrolor.baonahao_school.ui.bi.view.LeadClassView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.chart.DateUnit;
import com.solrolor.baonahao_school.utils.chart.DayAxisFormatter;
import com.solrolor.baonahao_school.utils.chart.MonthAxisFormatter;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassDetailActivity extends BaseBiActivity implements View.OnClickListener, OnChartValueSelectedListener, LeadClassView {

    @Bind(R.id.banji)
    BarChart banji;
    @Bind(R.id.classnum)
    TextView classnum;
    @Bind(R.id.classcount)
    TextView classcount;
    @Bind(R.id.classTitle)
    TextView classTitle;
    @Bind(R.id.classRecycle)
    RecyclerView classRecycle;

    @Bind(R.id.name)
    TextView name;
    @Bind(R.id.value1)
    TextView value1;
    /**
     * Maps each sortable header's view id to the column index passed to onItemClick: name gives 1
     * and value1 gives 2.
     */
    Map<Integer, Integer> idTypeMap;

    /**
     * Overview result read from the intent extra "result" in initViews.
     */
    OverviewResponse.Result result;
    /**
     * Entries of the last loaded chart result, set in showLeadClassResult. onValueSelected uses a
     * bar's x value as an index into this list.
     */
    List<OverviewResponse.Result.LeadClass.Item> items;
    BiDataAdapter adapter = null;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * context is cast to Activity for the navigator, so callers must pass an Activity. initViews
     * later hands bankeSelectType to the presenter as its class id.
     */
    public static void start(Context context, OverviewResponse.Result result, String bankeSelectType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", result);
        bundle.putString("bankeSelectType", bankeSelectType);
        ActivityNavigator.getInstance().startActivity((Activity) context, ClassDetailActivity.class, bundle);
    }

    protected LeadClassPresenter createPresenter() {
        return new LeadClassPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_class_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The class id must reach the presenter before initChart runs, because initChart starts a
        // load straight away.
        result = (OverviewResponse.Result) getIntent().getSerializableExtra("result");
        ((LeadClassPresenter) presenter).setClassId(getIntent().getStringExtra("bankeSelectType"));
        idTypeMap = new HashMap<>();
        idTypeMap.put(R.id.name, 1);
        idTypeMap.put(R.id.value1, 2);
        name.setOnClickListener(this);
        value1.setOnClickListener(this);

        classRecycle.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        // The adapter starts empty, and showLeadClasses replaces its items after each list load.
        adapter = new BiDataAdapter(getHostActivity(), 1);
        classRecycle.setAdapter(adapter);
        // 初始化页面
        initChart();
    }

    private void initChart() {
        banji = ChartHelper.styleBarChart(getHostActivity(), banji);
        banji.setTouchEnabled(true);
        banji.setOnChartValueSelectedListener(this);
        // The chart is styled and its listener set before the first load, so the bars drawn later
        // get that style and click handling.
        onTimeDimensionChanged();

    }

    /**
     * Loads chart data for the current timeDimension and the campus selected in XiaoQuPopupWindow.
     * The result comes back through showLeadClassResult.
     */
    @Override
    public void onTimeDimensionChanged() {
        ((LeadClassPresenter) presenter).loadLeadClass(timeDimension, XiaoQuPopupWindow.getSelectedXiaoQu());
    }

    /**
     * The texts are set first, then an x-axis formatter built from the same items as the bars, so
     * each bar index gets its own label. For example, timeDimension DateUnit.month picks
     * MonthAxisFormatter, and any other unit picks DayAxisFormatter.
     */
    @Override
    public void showLeadClassResult(LeadClassResponse.Result result) {
        items = result.item;
        XAxis xAxis = banji.getXAxis();
        classnum.setText(result.detail.curr_time + "班级数量：" + result.class_num);
        classcount.setText(result.detail.curr_time + "班级总人数：" + result.student_num);
        classTitle.setText("班级分析 （" + result.detail.curr_time + "）");
        // 使用自定义格式化类标记柱形标记
        if (timeDimension.equals(DateUnit.month)) {
            MonthAxisFormatter xAxisFormatter = new MonthAxisFormatter(result.item);
            xAxis.setValueFormatter(xAxisFormatter);
        } else {
            DayAxisFormatter xAxisFormatter = new DayAxisFormatter(result.item);
            xAxis.setValueFormatter(xAxisFormatter);
        }
        // 添加班级柱形图
        ChartHelper.showLeadClassBars(getHostActivity(), banji, result.item);
        // 展示班级分类
        showLeadClassDetails(result.detail.data);
    }

    /**
     * Resets the header sort state, then has the presenter load the list sorted by column 2
     * (value1 in idTypeMap) in descending order. The rows arrive in showLeadClasses.
     */
    @Override
    public void showLeadClassDetails(List<LeadClassResponse.Result.Detail.Data> list) {
        // 重置排序状态
        resetSortState();
        // 加载班级
        ((LeadClassPresenter) presenter).loadLeadClassList(2, SortOrder.desc);
    }

    // 展示班级信息
    @Override
    public void showLeadClassMessage(String text) {
        // Replaces only the period in the title and keeps the same prefix that showLeadClassResult
        // uses.
        classTitle.setText("班级分析 （" + text + "）");
    }

    // 展示班级项
    @Override
    public void showLeadClasses(List<LocLeadClass> list) {
        // Converts the classes through BiDataItems.of and gives the adapter a new list on every
        // call.
        List<BiDataAdapter.BiDataItem> items = new ArrayList<>();
        items.addAll(BiDataItems.of(list));
        adapter.setItems(items);
    }

    // 班级排序
    @Override
    protected void onColumnSorted(TextView col, int colIndex) {
        // sortOrder is read after the base call, so the reload uses whatever order that call
        // leaves.
        super.onColumnSorted(col, colIndex);
        ((LeadClassPresenter) presenter).loadLeadClassList(colIndex, sortOrder);
    }

    // 柱形图点击事件
    @Override
    public void onValueSelected(Entry entry, Highlight dataSet) {
        // A null entry means no bar was hit, so nothing is loaded.
        if (entry == null)
            return;
        // The x value is truncated to an int index. For example, x 3.0 selects items.get(3), and
        // that item's datetime together with timeDimension is sent in the detail request.
        if (items.size() >= ((int) entry.getX())) {
            LogUtils.logger(new Object[]{"Activity", "Selected: " + entry.toString() + ", dataSet: " + dataSet.getDataSetIndex()});
            OverviewResponse.Result.LeadClass.Item item = items.get(((int) entry.getX()));
            ((LeadClassPresenter) presenter).loadLeadClassDetail(item.datetime, timeDimension);
        }
    }

    /**
     * Clearing the selection needs no action, so the last detail stays shown.
     */
    @Override
    public void onNothingSelected() {
    }

    @Override
    public void onClick(View v) {
        // The base handler runs first for every click, and only the two headers are handled here.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.name:
            case R.id.value1:
                // For a tap on value1, idTypeMap yields 2, so onItemClick receives column 2.
                onItemClick((TextView) v, idTypeMap.get(v.getId()));
                break;
            default:
        }
    }

    /**
     * Only stores the new class id and starts no reload, so the id takes effect on the next load.
     */
    @Override
    public void onSelectType(String type) {
        ((LeadClassPresenter) presenter).setClassId(type);
    }
}
