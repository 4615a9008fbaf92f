/*
 * Shows an institution's income and expense figures as a bar chart of periods, with summary totals
 * and a sortable list of records below. initViews reads the intent extras, wires the header click
 * handlers and the list, then styles the chart and starts the first load through
 * onTimeDimensionChanged. The FinancePresenter calls back into showFinanceResult, which fills the
 * totals, axis labels and bars and then requests the list; its rows arrive in showFinanceRecords.
 * Tapping a bar switches the texts to that period and to income or expense, then asks the
 * presenter for that period's detail. financeItems is shared between showFinanceResult and
 * onValueSelected, which indexes it by bar position.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.annotation.SuppressLint;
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
import com.solrolor.baonahao.school.dao.Locfinance;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.FinanceResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataItems;
import com.solrolor.baonahao_school.ui.bi.presenter.FinancePresenter;
import com.solrolor.baonahao_school.ui.bi.view.FinanceView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.chart.DateUnit;
import com.solrolor.baonahao_school.utils.chart.DayAxisFormatter;
import com.solrolor.baonahao_school.utils.chart.MonthAxisFormatter;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.log.LogUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiGouDetailActivity extends BaseBiActivity implements OnChartValueSelectedListener, FinanceView {

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.value1)
    TextView value1;

    @Bind(R.id.shouzhi)
    BarChart shouzhi;

    @Bind(R.id.shouru)
    TextView shouru;

    @Bind(R.id.zhichu)
    TextView zhichu;

    @Bind(R.id.shouzhiTitle)
    TextView shouzhiTitle;

    @Bind(R.id.shouzhiRecycle)
    RecyclerView shouzhiRecycle;

    OverviewResponse.Result result;
    /**
     * Maps each clickable header view id to the number onClick passes to onItemClick: name gives
     * 1, value1 gives 2.
     */
    Map<Integer, Integer> clickTypes;
    /**
     * Periods from the last chart load, in bar order; onValueSelected uses a bar's x value as its
     * index into this list.
     */
    List<OverviewResponse.Result.Finance.Item> financeItems;
    /**
     * showValueHint puts this on a second line under incomeLabel or expenseLabel.
     */
    String unitLabel = "(单位：万元)";
    String incomeLabel = "收入金额";
    String expenseLabel = "支出金额";
    BiDataAdapter shouzhiAdapter = null;

    String bankeType = null;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    /**
     * Only the two DetailType constants are handled; the hint names the amount kind, with the unit
     * line below it.
     */
    private void showValueHint(DetailType type) {
        switch (type) {
            case shouru:
                value1.setText(incomeLabel + "\n" + unitLabel);
                break;

            case zhichu:
                value1.setText(expenseLabel + "\n" + unitLabel);
                break;
        }
    }

    /**
     * Packs the overview result and the type string under the keys that initViews reads back. The
     * context must be an Activity because it is cast to one.
     */
    public static void start(Context context, OverviewResponse.Result result, String bankeType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("result", result);
        bundle.putString("bankeSelectType",bankeType);
        ActivityNavigator.getInstance().startActivity((Activity) context, JiGouDetailActivity.class, bundle);
    }

    protected FinancePresenter createPresenter() {
        return new FinancePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_gou_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();

        // The type string is handed to the presenter here, before initChart requests any load.
        result = (OverviewResponse.Result) getIntent().getSerializableExtra("result");
        ((FinancePresenter) presenter).setClassId(getIntent().getStringExtra("bankeSelectType"));

        clickTypes = new HashMap<>();
        clickTypes.put(R.id.name, 1);
        clickTypes.put(R.id.value1, 2);
        name.setOnClickListener(this);
        value1.setOnClickListener(this);

        shouzhiRecycle.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        shouzhiAdapter = new BiDataAdapter(getHostActivity(), 1);
        shouzhiRecycle.setAdapter(shouzhiAdapter);

        // Runs last because initChart starts the first load, and that load's callbacks use the
        // list adapter set up above.
        initChart();
    }

    /**
     * Reloads the data for the current timeDimension, starting in the income view.
     */
    @Override
    public void onTimeDimensionChanged() {
        ((FinancePresenter) presenter).loadFinance(bankeType, timeDimension, DetailType.shouru);
    }

    private void initChart() {
        // styleBarChart returns the chart to use, so the field is reassigned before the listener
        // is attached.
        shouzhi = ChartHelper.styleBarChart(getHostActivity(), shouzhi);
        shouzhi.setTouchEnabled(true);
        shouzhi.setOnChartValueSelectedListener(this);

        onTimeDimensionChanged();
    }

    @Override
    synchronized public void showFinanceResult(FinanceResponse.Result result) {
        financeItems = result.finance;
        XAxis xAxis = shouzhi.getXAxis();

        // Amounts are shown in units of ten thousand: 1234500 becomes 123.45. Dividing by exactly
        // 10000 always gives a finite decimal, so divide without a scale does not throw.
        String income = new BigDecimal(result.last_income).divide(new BigDecimal(10000.0)).toString();
        String expense = new BigDecimal(result.last_expense).divide(new BigDecimal(10000.0)).toString();

        // Month mode labels the totals as the last six months and the axis by month; every other
        // dimension is labelled as the last seven days.
        if (timeDimension.equals(DateUnit.month)) {
            shouru.setText("近6个月机构收入：" + income);
            zhichu.setText("近6个月机构支出：" + expense);
            xAxis.setValueFormatter(new MonthAxisFormatter(result.finance));
        } else {
            shouru.setText("近7日机构收入：" + income);
            zhichu.setText("近7日机构支出：" + expense);
            xAxis.setValueFormatter(new DayAxisFormatter(result.finance));
        }

        // Each new chart load resets the list title and the value hint to income.
        shouzhiTitle.setText("校区收入列表（" + result.detail.curr_time + ")");
        showValueHint(DetailType.shouru);
        ChartHelper.showFinanceBars(getHostActivity(), shouzhi, result.finance);

        showFinanceItems(result.detail.item);
    }

    @Override
    public void showFinanceItems(List<FinanceResponse.Result.Detail.Item> items) {
        // Clears any column sort, then requests the list sorted on column 2 descending; the rows
        // come back through showFinanceRecords.
        resetSortState();
        ((FinancePresenter) presenter).loadFinanceList(2, SortOrder.desc);
    }

    @Override
    protected void onColumnSorted(TextView textView, int index) {
        // The base handling runs first; the list is then reloaded by the tapped column index,
        // using the sortOrder inherited from the base class.
        super.onColumnSorted(textView, index);
        ((FinancePresenter) presenter).loadFinanceList(index, sortOrder);
    }

    @Override
    public void showFinanceRecords(List<Locfinance> locfinanceList) {
        // BiDataItems.of turns the stored finance rows into adapter items, and the result is
        // handed to the adapter.
        List<BiDataAdapter.BiDataItem> biDataItemList = new ArrayList<>();
        biDataItemList.addAll(BiDataItems.of(locfinanceList));
        shouzhiAdapter.setItems(biDataItemList);
    }

    // 点击事件
    @SuppressLint("NewApi")
    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        // A null entry has no x position to look up.
        if (entry == null) return;
        // 边界条件
        if (financeItems.size() < (int) entry.getX()) return;
        LogUtils.logger(new Object[]{"Activity", "Selected: " + entry.toString() + ", dataSet: " + highlight.getDataSetIndex()});

        // The bar's x value, truncated to int, indexes financeItems; an entry at x 3.0 selects the
        // fourth period.
        OverviewResponse.Result.Finance.Item item = financeItems.get((int) entry.getX());
        DetailType type;
        // Data set 0 is treated as the income bars and any other data set as expense. Both
        // branches set the same income and expense texts and differ only in the list title.
        if (highlight.getDataSetIndex() == 0) {
            type = DetailType.shouru;
            // None of these texts change if timeDimension is neither date nor month.
            if (timeDimension.equals(DateUnit.date)) {
                shouzhiTitle.setText("校区收入列表（" + DayAxisFormatter.formatDay(item.datetime) + "日)");
                shouru.setText(DayAxisFormatter.formatDay(item.datetime) + "日机构收入：" + item.income);
                zhichu.setText(DayAxisFormatter.formatDay(item.datetime) + "日机构支出：" + item.expense);
            } else if (timeDimension.equals(DateUnit.month)) {
                shouzhiTitle.setText("校区收入列表（" + MonthAxisFormatter.formatMonth(item.datetime) + "月)");
                shouru.setText(MonthAxisFormatter.formatMonth(item.datetime) + "月机构收入：" + item.income);
                zhichu.setText(MonthAxisFormatter.formatMonth(item.datetime) + "月机构支出：" + item.expense);
            }
        } else {
            type = DetailType.zhichu;
            if (timeDimension.equals(DateUnit.date)) {
                shouzhiTitle.setText("校区支出列表（" + DayAxisFormatter.formatDay(item.datetime) + "日)");
                shouru.setText(DayAxisFormatter.formatDay(item.datetime) + "日机构收入：" + item.income);
                zhichu.setText(DayAxisFormatter.formatDay(item.datetime) + "日机构支出：" + item.expense);
            } else if (timeDimension.equals(DateUnit.month)) {
                shouzhiTitle.setText("校区支出列表（" + MonthAxisFormatter.formatMonth(item.datetime) + "月)");
                shouru.setText(MonthAxisFormatter.formatMonth(item.datetime) + "月机构收入：" + item.income);
                zhichu.setText(MonthAxisFormatter.formatMonth(item.datetime) + "月机构支出：" + item.expense);
            }
        }
        // The chosen type drives both the value-column hint and which detail the presenter loads
        // for the tapped period.
        showValueHint(type);
        ((FinancePresenter) presenter).loadFinanceDetail(item.datetime, timeDimension, type);
    }

    @Override
    public void onNothingSelected() {
    }

    /**
     * Header taps go to onItemClick with their number from clickTypes; other ids get only the base
     * handling.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.name:
            case R.id.value1:
                onItemClick((TextView) v, clickTypes.get(v.getId()));
                break;
        }
    }

    /**
     * Changing the type only updates the presenter's class id; nothing is reloaded here.
     */
    @Override
    public void onSelectType(String type) {
        ((FinancePresenter)presenter).setClassId(type);
    }

    /**
     * Income or expense, each carrying the string code returned by getValue: shouru is "0" and
     * zhichu is "1".
     */
    public static enum DetailType {

        shouru("0"), zhichu("1");

        DetailType(String value) {
            this.value = value;
        }

        String value;

        public String getValue() {
            return value;
        }
    }
}
