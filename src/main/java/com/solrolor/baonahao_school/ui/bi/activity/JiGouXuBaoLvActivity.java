/*
 * Shows per-campus re-signup figures as a horizontally zoomed bar chart above a sortable list, and
 * opens a campus's own page when its bar is tapped. initViews styles the chart, wires the three
 * header click handlers and the list, then asks the MerchantReSignUpPresenter for merchants.
 * showMerchantResult stores the data, draws and zooms the bars, then requests the list sorted on
 * column 4 descending; its rows arrive in showMerchantRecords. resignups is shared with
 * onValueSelected, which indexes it by bar position.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.solrolor.baonahao.school.dao.LocMerchantReSignUp;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.MerchantReSignUpResponse;
import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataItems;
import com.solrolor.baonahao_school.ui.bi.presenter.MerchantReSignUpPresenter;
import com.solrolor.baonahao_school.ui.bi.view.MerchantReSignUpView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JiGouXuBaoLvActivity extends BaseBiActivity implements OnChartValueSelectedListener, MerchantReSignUpView {

    @Bind(R.id.xubao)
    BarChart xubao;

    @Bind(R.id.recycle)
    RecyclerView recycle;

    @Bind(R.id.name)
    TextView name;

    @Bind(R.id.value1)
    TextView value1;

    @Bind(R.id.value2)
    TextView value2;

    BiDataAdapter adapter = null;

    /**
     * Entries from the last chart load, in bar order, looked up by bar x value in onValueSelected.
     */
    List<OverviewResponse.Result.MerchantResignup> resignups;
    /**
     * Header view id mapped to the number onClick passes to onItemClick: name gives 2, value1
     * gives 3, value2 gives 4.
     */
    Map<Integer, Integer> clickTypes;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    public static void start(Context context) {
        ActivityNavigator.getInstance().startActivity((Activity) context, JiGouXuBaoLvActivity.class);
    }

    protected MerchantReSignUpPresenter createPresenter() {
        return new MerchantReSignUpPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_gou_xu_bao_lv;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // styleBarChart's return value replaces the field, so the later settings and the listener
        // apply to the returned chart.
        xubao = ChartHelper.styleBarChart(getHostActivity(), xubao);

        clickTypes = new HashMap<>();
        clickTypes.put(R.id.name, 2);
        clickTypes.put(R.id.value1, 3);
        clickTypes.put(R.id.value2, 4);
        name.setOnClickListener(this);
        value1.setOnClickListener(this);
        value2.setOnClickListener(this);

        recycle.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new BiDataAdapter(getHostActivity(), 2);
        recycle.setAdapter(adapter);

        xubao.setDragEnabled(true);
        xubao.setTouchEnabled(true);
        xubao.setOnChartValueSelectedListener(this);
        Legend l = xubao.getLegend();
        // The legend is hidden. The presenter load comes last, so the chart and the adapter are
        // ready when its callbacks arrive.
        l.setEnabled(false);

        ((MerchantReSignUpPresenter) presenter).loadMerchants();
    }

    @Override
    public void showMerchantResult(MerchantReSignUpResponse.Result result) {
        resignups = result.data;
        ChartHelper.showMerchantResignupBars(getHostActivity(), xubao, result.data);
        Matrix matrix = new Matrix();
        // The zoom factor is the entry count divided by 5, rounded half-up to one decimal, so
        // about five bars fill the width: 12 entries give 2.4, and 5 entries give 1.0.
        float fraction = new BigDecimal(result.data.size()).divide(new BigDecimal(5), 1, BigDecimal.ROUND_HALF_UP).floatValue();
        matrix.postScale(fraction, 1f);
        // Applying the scale matrix through the viewport handler zooms only the x axis; the last
        // argument asks the chart to redraw.
        xubao.getViewPortHandler().refresh(matrix, xubao, true);
        ((MerchantReSignUpPresenter) presenter).loadMerchantReSignUpPage(4, SortOrder.desc);
    }

    @Override
    public void showMerchantRecords(List<LocMerchantReSignUp> list) {
        List<BiDataAdapter.BiDataItem> biDataItemList = new ArrayList<>();
        biDataItemList.addAll(BiDataItems.of(list));
        adapter.setItems(biDataItemList);
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        if (entry == null) return;
        // 边界条件
        if (resignups.size() < (int) entry.getX()) return;
        // The bar's x value, truncated to int, picks the campus; its name and id are passed to
        // XiaoQuXuBaoLvActivity.
        OverviewResponse.Result.MerchantResignup merchantResignup = resignups.get((int) entry.getX());
        XiaoQuXuBaoLvActivity.start(getHostActivity(), merchantResignup.campus_name, merchantResignup.campus_id);
    }

    @Override
    public void onSelectType(String type) {

    }

    /**
     * After the base handling, header taps go to onItemClick with their number from clickTypes.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.name:
            case R.id.value1:
            case R.id.value2:
                onItemClick((TextView) v, clickTypes.get(v.getId()));
                break;
        }
    }

    /**
     * Reloads the list by the tapped column index, using the sortOrder inherited from the base
     * class.
     */
    @Override
    public void onColumnSorted(TextView textView, int index) {
        super.onColumnSorted(textView, index);
        ((MerchantReSignUpPresenter) presenter).loadMerchantReSignUpPage(index, sortOrder);
    }

    @Override
    public void onNothingSelected() {

    }
}
