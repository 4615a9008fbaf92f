/*
 * Attaches six views of a LoginAndRegisterActivity to its fields and routes clicks on the two
 * agreement texts to its onClick(View). The indicatorPager field is looked up under
 * R.id.loginArea, matching its @Bind. unbind nulls every field but leaves the click listeners on
 * the views.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class LoginAndRegisterActivity$$ViewBinder<T extends LoginAndRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loginArea, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.loginArea, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
    view = finder.findRequiredView(source, R.id.debug, "field 'debug'");
    target.debug = finder.castView(view, R.id.debug, "field 'debug'");
    view = finder.findRequiredView(source, R.id.registerXieYi, "field 'registerXieYi' and method 'onClick'");
    target.registerXieYi = finder.castView(view, R.id.registerXieYi, "field 'registerXieYi'");
    // The debouncing wrapper drops further clicks until the current one has been handled, so a
    // quick double tap opens one page.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both agreement texts share one handler, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.yinsiXieYi, "field 'yinsiXieYi' and method 'onClick'");
    target.yinsiXieYi = finder.castView(view, R.id.yinsiXieYi, "field 'yinsiXieYi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.zhuceM, "field 'zhuceM'");
    target.zhuceM = finder.castView(view, R.id.zhuceM, "field 'zhuceM'");
  }

  @Override
  public void unbind(T target) {
    target.indicatorPager = null;
    target.bg = null;
    target.debug = null;
    target.registerXieYi = null;
    target.yinsiXieYi = null;
    target.zhuceM = null;
  }
}
