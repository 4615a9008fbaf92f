/*
 * Fills the five BiPieViewHolder view fields, including the PieChart, from views found by id in
 * the source, and sets them to null on unbind. Each field name is passed as a description, so an
 * error for a missing view says which field it was for.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.PieChart;
import com.solrolor.baonahao_school.R;

public class BiPieViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.adapter.viewholder.BiPieViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The layout id piechart maps to the field pieChart; ids and field names do not have to match.
    view = finder.findRequiredView(source, R.id.piechart, "field 'pieChart'");
    target.pieChart = finder.castView(view, R.id.piechart, "field 'pieChart'");
    view = finder.findRequiredView(source, R.id.layout, "field 'layout'");
    target.layout = finder.castView(view, R.id.layout, "field 'layout'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.keshi, "field 'keshi'");
    target.keshi = finder.castView(view, R.id.keshi, "field 'keshi'");
    view = finder.findRequiredView(source, R.id.pieLayout, "field 'pieLayout'");
    target.pieLayout = finder.castView(view, R.id.pieLayout, "field 'pieLayout'");
  }

  /**
   * After unbind the holder's view fields are null, so none of its methods that touch them may
   * run.
   */
  @Override public void unbind(T target) {
    target.pieChart = null;
    target.layout = null;
    target.name = null;
    target.keshi = null;
    target.pieLayout = null;
  }
}
