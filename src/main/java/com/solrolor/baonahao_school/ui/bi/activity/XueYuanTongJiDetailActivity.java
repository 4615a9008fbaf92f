/*
 * Shows student statistics as a pie chart above a sortable table. start stores a campus id, and
 * initViews hands it to the presenter, styles the pie, wires three header labels as sort controls
 * and loads the detail for the campus chosen in XiaoQuPopupWindow. showStudentDetail draws the pie
 * and then requests the first table page, which arrives through showStudentRecords. A
 * time-dimension change reloads the detail, and a header click leads to onColumnSorted, which
 * reloads only the table.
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

import com.github.mikephil.charting.charts.PieChart;
import com.solrolor.baonahao.school.dao.LocStudent;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.StudentDetailResponse;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataAdapter;
import com.solrolor.baonahao_school.ui.bi.adapter.BiDataItems;
import com.solrolor.baonahao_school.ui.bi.presenter.StudentDetailPresenter;
import com.solrolor.baonahao_school.ui.bi.view.StudentDetailView;
import com.solrolor.baonahao_school.utils.chart.ChartHelper;
import com.solrolor.baonahao_school.utils.order.SortOrder;
import com.solrolor.baonahao_school.widget.xiaoqu.XiaoQuPopupWindow;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Passing this to setOnClickListener means the base class supplies the View.OnClickListener type.
 */
public class XueYuanTongJiDetailActivity extends BaseBiActivity implements StudentDetailView {
  BiDataAdapter         adapter        = null;
  Map<Integer, Integer> clickIdMap;
  @Bind(R.id.pie) PieChart      pie;
  @Bind(R.id.shouzhiTitle) TextView    shouzhiTitle;
  @Bind(R.id.name) TextView            name;
  @Bind(R.id.value1) TextView          value1;
  @Bind(R.id.value2) TextView          value2;
  @Bind(R.id.recycle) RecyclerView     recycle;

  /**
   * The campus id is stored under the key "bankeSelectType", which initViews reads back.
   */
  public static void start(Context context, String campusId) {

    Bundle b=new Bundle();
    b.putString("bankeSelectType", campusId);
    ActivityNavigator.getInstance().startActivity(((Activity) context), XueYuanTongJiDetailActivity.class, b);
  }

  protected StudentDetailPresenter newPresenter() {
    return new StudentDetailPresenter();
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_xue_yuan_tong_ji_detail;
  }

  /**
   * The presenter receives the campus id from the extra before any load, but the first detail load
   * is given the campus id from XiaoQuPopupWindow instead.
   */
  @Override protected void initViews() {
    super.initViews();

    ((StudentDetailPresenter) presenter).setCampusId(getIntent().getStringExtra("bankeSelectType"));
    // The styled pie is returned and stored back into the bound field.
    pie = ChartHelper.stylePieChart(getHostActivity(), pie);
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

    ((StudentDetailPresenter) presenter).loadStudentDetail(XiaoQuPopupWindow.getSelectedCampusId());
  }

  /**
   * Draws the pie from result.item, then requests the table sorted by column 3, descending.
   */
  @Override public void showStudentDetail(StudentDetailResponse.Result result) {
    ChartHelper.showStudentPie(getHostActivity(), pie, result.item);
    ((StudentDetailPresenter) presenter).loadStudents(3, SortOrder.desc);
  }

  /**
   * Reloads the detail for the popup's current campus; the table follows once showStudentDetail
   * receives the new result.
   */
  @Override public void onTimeDimensionChanged() {
    super.onTimeDimensionChanged();
    ((StudentDetailPresenter) presenter).loadStudentDetail(XiaoQuPopupWindow.getSelectedCampusId());
  }

  /**
   * Only updates the presenter's campus id; nothing is reloaded here.
   */
  @Override public void onSelectType(String campusId) {
    ((StudentDetailPresenter) presenter).setCampusId(campusId);
  }

  /**
   * The three headers share this handler, and clickIdMap maps each id to column 1, 2 or 3.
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
   * Reloads the table with the clicked column and the inherited sortOrder after the base class has
   * updated its state.
   */
  @Override public void onColumnSorted(TextView textView, int column) {
    super.onColumnSorted(textView, column);
    ((StudentDetailPresenter) presenter).loadStudents(column, sortOrder);
  }

  /**
   * The converted records replace the adapter's items.
   */
  @Override public void showStudentRecords(List<LocStudent> records) {
    List<BiDataAdapter.BiDataItem> data=new ArrayList<>();
    data.addAll(BiDataItems.of(records));
    adapter.setItems(data);
  }
}
