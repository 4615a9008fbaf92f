/*
 * Binds SpreadAdvertiseActivity's list, its swipe-to-load container and its choose-state text
 * view, and routes clicks on the choose-state view to the activity's onClick. unbind clears the
 * three fields but leaves the click listener set on the view.
 */
package com.solrolor.baonahao_school.ui.popularize.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class SpreadAdvertiseActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.activity.SpreadAdvertiseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131558411, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, 2131558411, "field 'swipeTarget'");
    view = finder.findRequiredView(source, 2131558507, "field 'swipToLoadLayout'");
    target.swipToLoadLayout = finder.castView(view, 2131558507, "field 'swipToLoadLayout'");
    view = finder.findRequiredView(source, 2131558567, "field 'chooseState' and method 'onClick'");
    target.chooseState = finder.castView(view, 2131558567, "field 'chooseState'");
    // DebouncingOnClickListener ignores further clicks until a reset it posts to the main thread
    // has run. A rapid double tap therefore calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.swipeTarget = null;
    target.swipToLoadLayout = null;
    target.chooseState = null;
  }
}
