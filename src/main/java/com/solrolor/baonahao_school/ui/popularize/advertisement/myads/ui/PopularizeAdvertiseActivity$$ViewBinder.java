/*
 * Connects the eight views of the advertisement page layout to the matching fields of a
 * PopularizeAdvertiseActivity, and releases them again. bind finds each view by id in source,
 * casts it to the field's declared type and assigns it. A missing id makes findRequiredView throw,
 * naming the field in the message. unbind nulls all eight fields, so the activity no longer refers
 * to those views.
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

public class PopularizeAdvertiseActivity$$ViewBinder<T extends PopularizeAdvertiseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The activity's other methods use these fields without null checks, so this must run before any
   * of them, such as initViews.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
    target.swipeTarget = finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
    // The cast target is the library's SwipeToLoadLayout, which holds swipeTarget as its scrolling
    // child in the layout.
    view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
    target.swipToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
    view = finder.findRequiredView(source, R.id.fl_content, "field 'flContent'");
    target.flContent = finder.castView(view, R.id.fl_content, "field 'flContent'");
    view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    target.globalEmptyPage = finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
    target.permissionLayout = finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
    view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
    target.flUserPermission = finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
    view = finder.findRequiredView(source, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
    target.emptyPagePopularize = finder.castView(view, R.id.emptyPagePopularize, "field 'emptyPagePopularize'");
  }

  /**
   * After this, any callback that still touches a field, such as a late presenter result, would
   * hit a null.
   */
  @Override public void unbind(T target) {
    target.emptyPage = null;
    target.swipeTarget = null;
    target.swipToLoadLayout = null;
    target.flContent = null;
    target.globalEmptyPage = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
    target.emptyPagePopularize = null;
  }
}
