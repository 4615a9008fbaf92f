/*
 * Implements the ButterKnife ViewBinder for XiaoQuXuBaoLvActivity. bind looks up five views in the
 * source by id, casts each to its field's type, and stores it on the target. unbind sets the same
 * five fields back to null, so both methods must cover the same field set.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.solrolor.baonahao_school.R;

public class XiaoQuXuBaoLvActivity$$ViewBinder<T extends XiaoQuXuBaoLvActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView throws when the id is absent from the source, so every layout bound here
    // needs all five ids; the quoted field name only feeds that error message.
    view = finder.findRequiredView(source, R.id.xubao, "field 'xubao'");
    target.xubao =
        finder.castView(view, R.id.xubao, "field 'xubao'");
    view = finder.findRequiredView(source, R.id.recycle, "field 'recycle'");
    target.recycle =
        finder.castView(view, R.id.recycle, "field 'recycle'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name =
        finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.value1, "field 'value1'");
    target.value1 =
        finder.castView(view, R.id.value1, "field 'value1'");
    view = finder.findRequiredView(source, R.id.value2, "field 'value2'");
    target.value2 =
        finder.castView(view, R.id.value2, "field 'value2'");

  }

  @Override
  public void unbind(T target) {

    // Clearing every field drops the activity's references to the views after unbinding; any field
    // added to bind should also be cleared here.
    target.xubao = null;
    target.recycle = null;
    target.name = null;
    target.value1 = null;
    target.value2 = null;
  }
}
