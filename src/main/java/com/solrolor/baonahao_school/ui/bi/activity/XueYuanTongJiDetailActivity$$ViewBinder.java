/*
 * Implements the ButterKnife ViewBinder for XueYuanTongJiDetailActivity. bind looks up six views
 * in the source (the pie chart, a title label, three header labels and the list), casts each to
 * its field's type and stores it on the target. unbind nulls those same six fields, so a field
 * added to one method also needs to be added to the other.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.solrolor.baonahao_school.R;

public class XueYuanTongJiDetailActivity$$ViewBinder<T extends XueYuanTongJiDetailActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws if the id is not found in the source, so the layout must contain
    // every id bound below.
    view = finder.findRequiredView(source, R.id.pie, "field 'pie'");
    target.pie =
        finder.castView(view, R.id.pie, "field 'pie'");
    view = finder.findRequiredView(source, R.id.shouzhiTitle, "field 'shouzhiTitle'");
    target.shouzhiTitle =
        finder.castView(view, R.id.shouzhiTitle, "field 'shouzhiTitle'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name =
        finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.value1, "field 'value1'");
    target.value1 =
        finder.castView(view, R.id.value1, "field 'value1'");
    view = finder.findRequiredView(source, R.id.value2, "field 'value2'");
    target.value2 =
        finder.castView(view, R.id.value2, "field 'value2'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle =
        finder.castView(view, R.id.recycle, "field 'recycle'");

  }

  /**
   * Nulling each field releases the target's references to the views once binding ends.
   */
  @Override
  public void unbind(T target) {

    target.pie = null;
    target.shouzhiTitle = null;
    target.name = null;
    target.value1 = null;
    target.value2 = null;
    target.recycle = null;
  }
}
