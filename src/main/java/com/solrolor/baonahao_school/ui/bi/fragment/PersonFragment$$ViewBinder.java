/*
 * Looks up twenty views by id in the source and stores each one, cast to its declared type, into
 * the matching field of a PersonFragment. unbind later sets the same twenty fields back to null.
 * bind must run before any PersonFragment setup method reads those fields, and nothing may use
 * them after unbind. The field names, the ids and the types here must stay in step with the @Bind
 * annotations in PersonFragment and with its layout.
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
import com.github.mikephil.charting.charts.LineChart;
import com.solrolor.baonahao_school.R;

/**
 * The binder assigns the target's fields directly, so each bound field in PersonFragment must stay
 * non-private and in this package.
 */
public class PersonFragment$$ViewBinder<T extends PersonFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of lines first finds the view by id and fails with the quoted field description if
   * it is absent. It then casts the view to the field's type and fails with the same description
   * if the view has another type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banji, "field 'banji'");
    target.banji = (BarChart) finder.castView(view, R.id.banji, "field 'banji'");
    view = finder.findRequiredView(source, R.id.xubao, "field 'xubao'");
    target.xubao = (BarChart) finder.castView(view, R.id.xubao, "field 'xubao'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = (TextView) finder.castView(view, R.id.count, "field 'count'");
    // cardView gets no click listener in the fragment; its height is used only when working out
    // how far to scroll.
    view = finder.findRequiredView(source, R.id.cardView, "field 'cardView'");
    target.cardView = (CardView) finder.castView(view, R.id.cardView, "field 'cardView'");
    view = finder.findRequiredView(source, R.id.cardViewXuBao, "field 'cardViewXuBao'");
    target.cardViewXuBao = (CardView) finder.castView(view, R.id.cardViewXuBao, "field 'cardViewXuBao'");
    // Each title frame holds the arrow image that bindCollapseToggle looks up. The matching
    // context layout is the part that the arrow shows and hides.
    view = finder.findRequiredView(source, R.id.daibnaliangTitle, "field 'daibnaliangTitle'");
    target.daibnaliangTitle = (FrameLayout) finder.castView(view, R.id.daibnaliangTitle, "field 'daibnaliangTitle'");
    view = finder.findRequiredView(source, R.id.xubaolvTitle, "field 'xubaolvTitle'");
    target.xubaolvTitle = (FrameLayout) finder.castView(view, R.id.xubaolvTitle, "field 'xubaolvTitle'");
    view = finder.findRequiredView(source, R.id.shoukeTitle, "field 'shoukeTitle'");
    target.shoukeTitle = (FrameLayout) finder.castView(view, R.id.shoukeTitle, "field 'shoukeTitle'");
    view = finder.findRequiredView(source, R.id.daibnaliangContext, "field 'daibnaliangContext'");
    target.daibnaliangContext = (LinearLayout) finder.castView(view, R.id.daibnaliangContext, "field 'daibnaliangContext'");
    view = finder.findRequiredView(source, R.id.xubaolvContext, "field 'xubaolvContext'");
    target.xubaolvContext = (LinearLayout) finder.castView(view, R.id.xubaolvContext, "field 'xubaolvContext'");
    view = finder.findRequiredView(source, R.id.shoukeContext, "field 'shoukeContext'");
    target.shoukeContext = (LinearLayout) finder.castView(view, R.id.shoukeContext, "field 'shoukeContext'");
    view = finder.findRequiredView(source, R.id.pingfenTitle, "field 'pingfenTitle'");
    target.pingfenTitle = (FrameLayout) finder.castView(view, R.id.pingfenTitle, "field 'pingfenTitle'");
    view = finder.findRequiredView(source, R.id.pingfenContext, "field 'pingfenContext'");
    target.pingfenContext = (LinearLayout) finder.castView(view, R.id.pingfenContext, "field 'pingfenContext'");
    view = finder.findRequiredView(source, R.id.shouke, "field 'shouke'");
    target.shouke = (BarChart) finder.castView(view, R.id.shouke, "field 'shouke'");
    view = finder.findRequiredView(source, R.id.pinfen, "field 'pinfen'");
    // pinfen is the only line chart; the other three charts are bar charts.
    target.pinfen = (LineChart) finder.castView(view, R.id.pinfen, "field 'pinfen'");
    view = finder.findRequiredView(source, R.id.cardViewShouKe, "field 'cardViewShouKe'");
    target.cardViewShouKe = (CardView) finder.castView(view, R.id.cardViewShouKe, "field 'cardViewShouKe'");
    view = finder.findRequiredView(source, R.id.cardViewPingfen, "field 'cardViewPingfen'");
    target.cardViewPingfen = (CardView) finder.castView(view, R.id.cardViewPingfen, "field 'cardViewPingfen'");
    view = finder.findRequiredView(source, R.id.shoukeCount, "field 'shoukeCount'");
    target.shoukeCount = (TextView) finder.castView(view, R.id.shoukeCount, "field 'shoukeCount'");
    view = finder.findRequiredView(source, R.id.pingfenCount, "field 'pingfenCount'");
    target.pingfenCount = (TextView) finder.castView(view, R.id.pingfenCount, "field 'pingfenCount'");
    // setupCards scrolls this view to reach a card.
    view = finder.findRequiredView(source, R.id.nsvPersonScroll, "field 'nsvPersonScroll'");
    target.nsvPersonScroll = (NestedScrollView) finder.castView(view, R.id.nsvPersonScroll, "field 'nsvPersonScroll'");
  }

  /**
   * Clears every reference set by bind, so the fragment no longer holds views after unbinding. Any
   * setup method that runs after this meets null fields.
   */
  @Override public void unbind(T target) {
    target.banji = null;
    target.xubao = null;
    target.count = null;
    target.cardView = null;
    target.cardViewXuBao = null;
    target.daibnaliangTitle = null;
    target.xubaolvTitle = null;
    target.shoukeTitle = null;
    target.daibnaliangContext = null;
    target.xubaolvContext = null;
    target.shoukeContext = null;
    target.pingfenTitle = null;
    target.pingfenContext = null;
    target.shouke = null;
    target.pinfen = null;
    target.cardViewShouKe = null;
    target.cardViewPingfen = null;
    target.shoukeCount = null;
    target.pingfenCount = null;
    target.nsvPersonScroll = null;
  }
}
