/*
 * Shows one class's re-signup rate as a scrollable bar chart above a sortable three-column list.
 * initViews reads the campus and class ids from the intent, styles the chart, wires the three
 * column headers and asks the presenter to submit the query. The presenter answers through
 * showReSignUpResult, which draws the bars and then requests the list; the list comes back through
 * showReSignUpList. Header clicks pass through BaseBiActivity.onItemClick, which updates the sort
 * arrow and then calls onColumnSorted to reload the list, while time-dimension and type changes
 * resubmit the whole query for the stored campus id.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.github.mikephil.charting.charts.BarChart;
import com.solrolor.baonahao.school.dao.LocClassResignup;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.ClassReSignUpResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataItems;
import com.solrolor.baonahao_school.ui.bi.presenter.ClassResignupPresenter;
import com.solrolor.baonahao_school.ui.bi.view.ClassReSignUpView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BanjiXuBaoLvActivity extends BaseBiActivity implements View.OnClickListener, ClassReSignUpView {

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

    @Override
    protected BasePresenter newPresenter() {
        return createPresenter();
    }


    /**
     * The class id travels under the "bankeSelectType" key and the campus id under "campus_id",
     * and initViews reads both back with getStringExtra, so the keys must stay in step. context is
     * cast to Activity before navigating, so it must be one.
     */
    public static void start(Context context, String campusId, String classId) {
        Bundle params = new Bundle();
        params.putSerializable("campus_id", campusId);
        params.putString("bankeSelectType", classId);
        ActivityNavigator.getInstance().startActivity((Activity) context, BanjiXuBaoLvActivity.class, params);
    }

    protected ClassResignupPresenter createPresenter() {
        return new ClassResignupPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_banji_xu_bao_lv;
    }

    String campusId;

    @Override
    protected void initViews() {
        super.initViews();
        campusId = getIntent().getStringExtra("campus_id");
        ((ClassResignupPresenter) presenter).setClassId(getIntent().getStringExtra("bankeSelectType"));
        xubao = ChartHelper.styleBarChart(getHostActivity(), xubao);
        // Maps each header id to the column index handed to the presenter: name 1, value1 2,
        // value2 3.
        buttonIndexMap = new HashMap<>();
        buttonIndexMap.put(R.id.name, 1);
        buttonIndexMap.put(R.id.value1, 2);
        buttonIndexMap.put(R.id.value2, 3);
        name.setOnClickListener(this);
        value1.setOnClickListener(this);
        value2.setOnClickListener(this);
        recycle.setLayoutManager(new LinearLayoutManager(getHostActivity()));
        adapter = new BiDataAdapter(getHostActivity(), 2);
        recycle.setAdapter(adapter);
        xubao.setDragEnabled(true);
        xubao.setTouchEnabled(true);
        xubao.getLegend().setEnabled(false);
        ((ClassResignupPresenter) presenter).submitResignup(campusId);
    }

    @Override
    public void showReSignUpResult(ClassReSignUpResponse.Result result) {
        // Bars are set first, then the viewport is scaled to their count, and then the list is
        // loaded with the current sort, column 3 descending by default.
        ChartHelper.showClassResignupBars(getHostActivity(), xubao, result.data);
        Matrix matrix = new Matrix();
        // Scales the x axis by the bar count divided by six, rounded half-up to one decimal, so
        // about six bars fit on screen and the rest are reached by dragging; for example, 15 bars
        // give 2.5 and 4 bars give 0.7.
        matrix.postScale(new BigDecimal(result.data.size()).divide(new BigDecimal(6), 1, BigDecimal.ROUND_HALF_UP).floatValue(), 1f);
        xubao.getViewPortHandler().refresh(matrix, xubao, true);
        ((ClassResignupPresenter) presenter).loadResignupList(lastSortIndex, lastSortOrder);
    }

    @Override
    public void onTimeDimensionChanged() {
        super.onTimeDimensionChanged();
        ((ClassResignupPresenter) presenter).submitResignup(campusId);
    }

    @Override
    public void showReSignUpList(List<LocClassResignup> items) {
        List<BiDataAdapter.BiDataItem> data = new ArrayList<>();
        data.addAll(BiDataItems.of(items));
        adapter.setItems(data);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.name:
            case R.id.value1:
            case R.id.value2:
                // The map supplies the column index for onItemClick, which settles the order and
                // then calls back into onColumnSorted below.
                onItemClick((TextView) v, buttonIndexMap.get(v.getId()));
                break;
        }
    }

    @Override
    public void onColumnSorted(TextView view, int sortIndex) {
        // Saves the column and the order the base class has just set, so that a later
        // showReSignUpResult, after a time or type change, reloads the list with the same sort.
        super.onColumnSorted(view, sortIndex);
        lastSortIndex = sortIndex;
        lastSortOrder = sortOrder;
        ((ClassResignupPresenter) presenter).loadResignupList(sortIndex, sortOrder);
    }

    /**
     * Only records the new class id, because BaseBiActivity.onTypeSelected calls
     * onTimeDimensionChanged right after this, and that resubmits the query.
     */
    @Override
    public void onSelectType(String type) {
        ((ClassResignupPresenter) presenter).setClassId(type);
    }


    BiDataAdapter adapter = null;
    Map<Integer, Integer> buttonIndexMap;
    /**
     * The default sort is column 3 (value2) descending, used until a header is clicked. No arrow
     * is drawn for it because the base class has no sorted view yet.
     */
    int lastSortIndex = 3;
    SortOrder lastSortOrder = SortOrder.desc;
}
