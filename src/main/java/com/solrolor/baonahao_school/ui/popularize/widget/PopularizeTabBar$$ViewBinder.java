/*
 * Wires the tab bar's four child views into its fields and sends their clicks to its onClick. bind
 * looks each id up in the source view, casts the view to the field's type, assigns it, and then
 * attaches a click listener. unbind clears only the fields. bind must run after the layout holding
 * these ids has been inflated, because a required lookup fails with the quoted description when an
 * id is absent.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class PopularizeTabBar$$ViewBinder<T extends PopularizeTabBar> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recommend, "field 'recommend' and method 'onClick'");
    target.recommend = finder.castView(view, R.id.recommend, "field 'recommend'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so one tap reaches onClick once;
    // all four views forward to the same target method.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.advertise, "field 'advertise' and method 'onClick'");
    target.advertise = finder.castView(view, R.id.advertise, "field 'advertise'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_filter, "field 'recommendFilter' and method 'onClick'");
    target.recommendFilter = finder.castView(view, R.id.recommend_filter, "field 'recommendFilter'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.recommend_search, "field 'recommendSearch' and method 'onClick'");
    target.recommendSearch = finder.castView(view, R.id.recommend_search, "field 'recommendSearch'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // The listeners set in bind stay on the views; only the field references are released.
    target.recommend = null;
    target.advertise = null;
    target.recommendFilter = null;
    target.recommendSearch = null;
  }
}
