/*
 * Binds ShouKeDetailActivity's bar chart, two text views and RecyclerView by id in bind, and
 * clears the same four fields in unbind. findRequiredView fails when the layout lacks an id, and
 * castView fails when the found view does not fit the field's type, so the layout and these fields
 * must change together.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.solrolor.baonahao_school.R;

public class ShouKeDetailActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.activity.ShouKeDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.barChart = finder.castView((View) finder.findRequiredView(source, R.id.barChart, "field 'barChart'"), R.id.barChart, "field 'barChart'");
    target.keshi = finder.castView((View) finder.findRequiredView(source, R.id.keshi, "field 'keshi'"), R.id.keshi, "field 'keshi'");
    target.title = finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
    target.recycle = finder.castView((View) finder.findRequiredView(source, R.id.recycle, "field 'recycle'"), R.id.recycle, "field 'recycle'");
  }

  @Override
  public void unbind(T target) {
    target.barChart = null;
    target.keshi = null;
    target.title = null;
    target.recycle = null;
  }
}
