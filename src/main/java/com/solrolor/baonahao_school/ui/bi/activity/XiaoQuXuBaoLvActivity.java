/*
 * Shows one campus's re-enrollment figures as a scrollable bar chart above a sortable table. start
 * passes a title and a campus id as extras, and initViews reads them back, styles the chart, wires
 * three header labels as sort controls and asks the presenter for the campus detail. When the
 * presenter calls showCampusResult, the bars and their labels are drawn, the viewport is scaled,
 * and the first table page is requested. Header clicks go through the base class, and
 * onColumnSorted reloads the table with the chosen column and the inherited sortOrder.
 * showCampusRecords fills the table.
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
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.solrolor.baonahao.school.dao.LocCampusReSignUp;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.CampusReSignUpDetailResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataItems;
import com.solrolor.baonahao_school.ui.bi.presenter.CampusReSignUpPresenter;
import com.solrolor.baonahao_school.ui.bi.view.CampusReSignUpView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class XiaoQuXuBaoLvActivity extends BaseBiActivity implements View.OnClickListener, CampusReSignUpView {
  /**
   * Bundle key for the screen title; start writes it and initViews reads it.
   */
  public static String titleKey = "title_name";
  BiDataAdapter adapter = null;
  String campusId;
  /**
   * Header view id to sort column: name is 1, value1 is 2, value2 is 3.
   */
  Map<Integer, Integer> clickIdMap;
  @Bind(R.id.xubao) BarChart xubao;
  @Bind(R.id.recycle) RecyclerView recycle;
  @Bind(R.id.name) TextView    name;
  @Bind(R.id.value1) TextView  value1;
  @Bind(R.id.value2) TextView  value2;
  private                String   title;

  /**
   * The context is cast to Activity, so a non-Activity context fails with a ClassCastException.
   */
  public static void start(Context context, String title, String campusId) {
    Bundle bundle = new Bundle();
    bundle.putString(titleKey, title);
    // String is Serializable, so initViews can still read this value back with getStringExtra.
    bundle.putSerializable("campus_id", campusId);
    ActivityNavigator.getInstance().startActivity(((Activity) context), XiaoQuXuBaoLvActivity.class, bundle);
  }

  /**
   * createPresenter returns this instance, which is why presenter can be cast to
   * CampusReSignUpPresenter elsewhere in this class.
   */
  protected CampusReSignUpPresenter newPresenter() {
    return new CampusReSignUpPresenter();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_xiao_qu_xu_bao_lv;
  }

  @Override protected void initViews() {
    super.initViews();
    this.campusId = getIntent().getStringExtra("campus_id");
    this.title = getIntent().getStringExtra(titleKey);
    titleBar.setTitle(this.title + "续报率详情");

    // The styled chart is returned and stored back into the bound field.
    xubao = ChartHelper.styleBarChart(getHostActivity(), xubao);
    // maps each sortable header view to its column index
    clickIdMap = new HashMap<>();
    clickIdMap.put(R.id.name, 1);
    clickIdMap.put(R.id.value1, 2);
    clickIdMap.put(R.id.value2, 3);
    name.setOnClickListener(this);
    value1.setOnClickListener(this);
    value2.setOnClickListener(this);

    recycle.setLayoutManager(new LinearLayoutManager(getHostActivity()));
    adapter = new BiDataAdapter(getHostActivity(), 2);
    recycle.setAdapter(adapter);

    // Dragging lets the user pan across the horizontally scaled chart; tap highlighting and the
    // legend are turned off.
    xubao.setDragEnabled(true);
    xubao.setTouchEnabled(true);
    xubao.getLegend().setEnabled(false);
    xubao.setHighlightPerTapEnabled(false);

    ((CampusReSignUpPresenter) presenter).loadCampusReSignUpDetail(campusId);
  }

  /**
   * All three header labels share this listener, and clickIdMap turns the clicked id into its
   * column number. super.onClick runs first so base-class click handling is kept.
   */
  @Override public void onClick(View v) {
    super.onClick(v);
    switch (v.getId()) {
      case R.id.name:
      case R.id.value1:
      case R.id.value2:
        onItemClick(((TextView) v), clickIdMap.get(v.getId()));
        break;
    }
  }

  @Override protected BasePresenter createPresenter() {
    return newPresenter();
  }

  /**
   * Runs after the base class has handled the column change, then reloads the table using this
   * column and the inherited sortOrder.
   */
  @Override public void onColumnSorted(TextView textView, int column) {
    super.onColumnSorted(textView, column);
    ((CampusReSignUpPresenter) presenter).loadCampusReSignUpPage(column, sortOrder);
  }

  /**
   * Type selection has no effect on this screen.
   */
  @Override public void onSelectType(String s) {
  }

  /**
   * The label formatter captures this result, so x values are read as bar indices 0 to size-1 into
   * result.data. After the bars are drawn, the first table page is requested sorted by column 3,
   * descending.
   */
  @Override public void showCampusResult(final CampusReSignUpDetailResponse.Result result) {
    XAxis xAxis = xubao.getXAxis();
    xAxis.setValueFormatter(new IAxisValueFormatter() {
      @Override public String getFormattedValue(float value, AxisBase axis) {
        return result.data.get(((int) value)).alias;
      }
    });
    xAxis.setCenterAxisLabels(false);
    // One label per bar, so no bar is left without its alias.
    xAxis.setLabelCount(result.data.size());

    ChartHelper.showCampusResignupBars(getHostActivity(), xubao, result.data);

    // stretch the chart horizontally so that about six bars are visible at once
    Matrix mat = new Matrix();
    // The x scale is the bar count divided by 6, rounded half-up to one decimal. For example, 15
    // bars give 2.5, so about six bars fill the width, and 4 bars give 0.7.
    mat.postScale(new BigDecimal(result.data.size()).divide(new BigDecimal(6), 1, BigDecimal.ROUND_HALF_UP).floatValue(), 1);
    // Applies the scale matrix to the chart's viewport; true asks for a redraw.
    xubao.getViewPortHandler().refresh(mat, xubao, true);

    ((CampusReSignUpPresenter) presenter).loadCampusReSignUpPage(3, SortOrder.desc);
  }

  /**
   * The records are converted to adapter items and replace the table contents.
   */
  @Override public void showCampusRecords(List<LocCampusReSignUp> records) {
    List<BiDataAdapter.BiDataItem> data=new ArrayList<>();
    data.addAll(BiDataItems.of(records));
    adapter.setItems(data);
  }
}
