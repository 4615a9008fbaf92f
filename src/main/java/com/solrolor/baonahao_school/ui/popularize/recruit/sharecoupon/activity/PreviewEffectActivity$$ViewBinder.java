/*
 * Binds PreviewEffectActivity's views from a view source. Each of the five fields is looked up by
 * id through the Finder, cast to its declared type and stored on the target. The two buttons get
 * click listeners that forward to target.onClick. unbind sets the same five fields back to null
 * and leaves the listeners on the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.TitleBar;
import com.solrolor.baonahao_school.widget.webview.WebViewWidget;

public class PreviewEffectActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.PreviewEffectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string goes into ButterKnife's error when the id is absent, so a layout
    // missing any of these ids fails here at bind time rather than with a null field later.
    view = finder.findRequiredView(source, R.id.webViewWidget, "field 'webViewWidget'");
    target.webViewWidget = (WebViewWidget) finder.castView(view, R.id.webViewWidget, "field 'webViewWidget'");
    view = finder.findRequiredView(source, R.id.bottomNavBar, "field 'bottomNavBar'");
    target.bottomNavBar = (LinearLayout) finder.castView(view, R.id.bottomNavBar, "field 'bottomNavBar'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = (TitleBar) finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.llFreedom, "field 'llFreedom'");
    target.llFreedom = (LinearLayout) finder.castView(view, R.id.llFreedom, "field 'llFreedom'");
    view = finder.findRequiredView(source, R.id.modifyInformation, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Both buttons route to the same onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.publicInformation, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.webViewWidget = null;
    target.bottomNavBar = null;
    target.emptyPage = null;
    target.titleBar = null;
    target.llFreedom = null;
  }
}
