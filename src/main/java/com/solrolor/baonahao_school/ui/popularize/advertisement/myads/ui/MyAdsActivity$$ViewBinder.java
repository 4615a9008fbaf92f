/*
 * Attaches each @Bind field of MyAdsActivity to its view. bind() looks up each id in the source
 * hierarchy as a required view and casts it to the field's type. unbind() reverses this by nulling
 * every field it set.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.myads.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.widget.EmptyPagePopularizeLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class MyAdsActivity$$ViewBinder<T extends MyAdsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted field name labels that failure.
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = (ListView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    // The layout id is swipToLoadLayout, while the field is swipeToLoadLayout.
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = (FrameLayout) finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    target.globalEmptyPage = (EmptyPageLayout) finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
    target.permissionLayout = (UserPermissionLayout) finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
    view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
    target.flUserPermission = (FrameLayout) finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
    view = finder.findRequiredView(source, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
    target.emptyPagePopularize = (EmptyPagePopularizeLayout) finder.castView(view, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views after teardown.
    target.emptyPage = null;
    target.swipeTarget = null;
    target.swipeToLoadLayout = null;
    target.flContent = null;
    target.globalEmptyPage = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
    target.emptyPagePopularize = null;
  }
}
