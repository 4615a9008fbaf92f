/*
 * Wires the fifteen view fields of JiGouFragment to views found by id, and clears them in unbind.
 * They are two bar charts, a pie chart, two trend text views, three cards, three header frames
 * with their content layouts, and the scroll view.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.solrolor.baonahao_school.R;

public class JiGouFragment$$ViewBinder<T extends JiGouFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each required view is found in source and cast to the field's type. ButterKnife fails on the
   * first id that is missing or of the wrong type, and the fields after it stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The shouzhi bar chart comes first, then the two text views that show the expense and income
    // trend.
    view = finder.findRequiredView(source, R.id.shouzhi, "field 'shouzhi'");
    target.shouzhi = finder.castView(view, R.id.shouzhi, "field 'shouzhi'");
    view = finder.findRequiredView(source, R.id.expense, "field 'expense'");
    target.expense = finder.castView(view, R.id.expense, "field 'expense'");
    view = finder.findRequiredView(source, R.id.income, "field 'income'");
    target.income = finder.castView(view, R.id.income, "field 'income'");
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = finder.castView(view, R.id.cardView, "field 'cardView'");
    // JiGouFragment later searches each of the three header frames bound here for an arrow image
    // with the id jiantou, so each frame must contain that child.
    view = finder.findRequiredView(source, R.id.shouzhiTitle, "field 'shouzhiTitle'");
    target.shouzhiTitle = finder.castView(view, R.id.shouzhiTitle, "field 'shouzhiTitle'");
    view = finder.findRequiredView(source, R.id.shouzhiContext, "field 'shouzhiContext'");
    target.shouzhiContext = finder.castView(view, R.id.shouzhiContext, "field 'shouzhiContext'");
    view = finder.findRequiredView(source, R.id.jigouXueYuanTitle, "field 'jigouXueYuanTitle'");
    target.jigouXueYuanTitle = finder.castView(view, R.id.jigouXueYuanTitle, "field 'jigouXueYuanTitle'");
    view = finder.findRequiredView(source, R.id.jigouXueYuanContext, "field 'jigouXueYuanContext'");
    target.jigouXueYuanContext = finder.castView(view, R.id.jigouXueYuanContext, "field 'jigouXueYuanContext'");
    view = finder.findRequiredView(source, R.id.xubaolvTitle, "field 'xubaolvTitle'");
    target.xubaolvTitle = finder.castView(view, R.id.xubaolvTitle, "field 'xubaolvTitle'");
    view = finder.findRequiredView(source, R.id.xubaolvContext, "field 'xubaolvContext'");
    target.xubaolvContext = finder.castView(view, R.id.xubaolvContext, "field 'xubaolvContext'");
    // The jigouXueYuan pie chart and xubao bar chart follow, then the two cards that open their
    // detail screens.
    view = finder.findRequiredView(source, R.id.jigouXueYuan, "field 'jigouXueYuan'");
    target.jigouXueYuan = finder.castView(view, R.id.jigouXueYuan, "field 'jigouXueYuan'");
    view = finder.findRequiredView(source, R.id.xubao, "field 'xubao'");
    target.xubao = finder.castView(view, R.id.xubao, "field 'xubao'");
    view = finder.findRequiredView(source, R.id.cardViewJigouXueYuan, "field 'cardViewJigouXueYuan'");
    target.cardViewJigouXueYuan = finder.castView(view, R.id.cardViewJigouXueYuan, "field 'cardViewJigouXueYuan'");
    view = finder.findRequiredView(source, R.id.cardViewXuBao, "field 'cardViewXuBao'");
    target.cardViewXuBao = finder.castView(view, R.id.cardViewXuBao, "field 'cardViewXuBao'");
    // JiGouFragment scrolls this view, bound last, to jump to a chart card.
    view = finder.findRequiredView(source, R.id.nsvJiGouScroll, "field 'nsvJiGouScroll'");
    target.nsvJiGouScroll = finder.castView(view, R.id.nsvJiGouScroll, "field 'nsvJiGouScroll'");
  }

  /**
   * Nulls all fifteen fields, so JiGouFragment code that touches them after this point gets null.
   */
  @Override public void unbind(T target) {
    target.shouzhi = null;
    target.expense = null;
    target.income = null;
    target.cardView = null;
    target.shouzhiTitle = null;
    target.shouzhiContext = null;
    target.jigouXueYuanTitle = null;
    target.jigouXueYuanContext = null;
    target.xubaolvTitle = null;
    target.xubaolvContext = null;
    target.jigouXueYuan = null;
    target.xubao = null;
    target.cardViewJigouXueYuan = null;
    target.cardViewXuBao = null;
    target.nsvJiGouScroll = null;
  }
}
