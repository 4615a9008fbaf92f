/*
 * Shows class hours as bars over time and, for the chosen bar, a total line, a title and a
 * three-column grid of items. initViews sets the presenter filter, styles the chart, attaches
 * BiPieAdapter and starts the first load through onTimeDimensionChanged. showClassHourResult draws
 * the bars for the inherited timeDimension and then fills the detail views. Tapping a bar stores
 * its rounded hours in total and requests that bar's detail. The presenter field is cast to
 * TeachingClassHourPresenter in every call.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.data.model.response.TeachingClassHourResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiPieAdapter;
import com.solrolor.baonahao_school.ui.bi.presenter.TeachingClassHourPresenter;
import com.solrolor.baonahao_school.ui.bi.view.TeachingClassHourView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.chart.DateUnit;
import com.solrolor.baonahao_school.utils.chart.DayAxisFormatter;
import com.solrolor.baonahao_school.utils.chart.MonthAxisFormatter;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.math.BigDecimal;
import java.util.List;

public class ShouKeDetailActivity extends BaseBiActivity implements OnChartValueSelectedListener,TeachingClassHourView {
      @Bind(R.id.barChart)
    BarChart barChart;
    @Bind(R.id.keshi)
    TextView keshi;
    @Bind(R.id.title)
    TextView title;
    @Bind(R.id.recycle)
    RecyclerView recycle;
    BiPieAdapter adapter = null;
    List<OverviewResponse.Result.TeacherClassshour.Item> classHourItems;
    /**
     * Text shown in the total line. showClassHourResult sets it from the response, and
     * onValueSelected replaces it with the tapped bar's hours before the detail is requested.
     */
    String total = "";
   @Override
   protected BasePresenter createPresenter() {
        return newPresenter();
    }
   public static void start(Context context, String bankeSelectType) {
        Bundle bundle = new Bundle();
        bundle.putString("bankeSelectType", bankeSelectType);
        ActivityNavigator.getInstance().navigate((Activity) context, ShouKeDetailActivity.class, bundle);
    }
    protected TeachingClassHourPresenter newPresenter() {
        return new TeachingClassHourPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shou_ke_detail;
    }

    @Override
    protected void initViews() {
        super.initViews();
        ((TeachingClassHourPresenter) presenter).setFilter(getIntent().getStringExtra("bankeSelectType"));

        barChart = ChartHelper.styleBarChart(getHostActivity(), barChart);
        barChart.getLegend().setEnabled(false);
        barChart.setTouchEnabled(true);
        barChart.setOnChartValueSelectedListener(this);
        // Three detail items per row.
        recycle.setLayoutManager(new GridLayoutManager(getHostActivity(), 3));
        adapter = new BiPieAdapter(getHostActivity());
        recycle.setAdapter(adapter);
        onTimeDimensionChanged();
    }

    @Override
    public void onSelectType(String type) {// 过滤刷新类型
        ((TeachingClassHourPresenter) presenter).setFilter(type);
    }
    @Override
    public void onTimeDimensionChanged() {
        ((TeachingClassHourPresenter) presenter).loadTeachingClassHours(timeDimension,XiaoQuPopupWindow.getSelectedXiaoQu());
    }

    @Override
    public void showClassHourResult(TeachingClassHourResponse.Result result) {
        classHourItems = result.item;

        XAxis xAxis = barChart.getXAxis();
        total=result.total;
        // Month data gets MonthAxisFormatter; any other timeDimension value falls back to
        // DayAxisFormatter.
        if (timeDimension.equals(DateUnit.month)) {
            xAxis.setValueFormatter(new MonthAxisFormatter(result.item));
        } else {
            xAxis.setValueFormatter(new DayAxisFormatter(result.item));
        }
        ChartHelper.showTeacherClassHourBars(getHostActivity(), barChart, result.item);
        // Resets any zoom and pan left from earlier data by setting minimum scale 1 and pushing an
        // identity matrix through the viewport handler, so new bars start fully in view.
        barChart.setScaleMinima(1f, 1f);
        barChart.getViewPortHandler().refresh(new Matrix(), barChart, true);
        showClassHourDetail(result.detail);
    }

    @Override
    public void showClassHourDetail(TeachingClassHourResponse.Result.Detail detail) {
        // Reads total, so total must be set before this runs: after a full result it holds the
        // response total, and after a tap it holds the tapped bar's hours.
        keshi.setText(detail.curr_time + "总课时：" + total + "课时");
        title.setText("班级分析（" + detail.curr_time + "）");
        adapter.setItems(detail.data);
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // The x value is truncated to an int and used as an index into classHourItems, the list
        // stored by showClassHourResult.
        if (e != null && classHourItems.size() >= (int) e.getX()) {
            OverviewResponse.Result.TeacherClassshour.Item itemValue = classHourItems.get((int) e.getX());

            // Rounds the bar's class_hour to one decimal, half up: 12.25 becomes 12.3 and 8
            // becomes 8.0.
            total = new BigDecimal(itemValue.class_hour).setScale(1, BigDecimal.ROUND_HALF_UP).toString();
            ((TeachingClassHourPresenter)presenter).loadTeachingClassHourDetail(itemValue.datetime,timeDimension,XiaoQuPopupWindow.getSelectedXiaoQu());
        }
    }

    @Override
    public void onNothingSelected() {

    }
}
