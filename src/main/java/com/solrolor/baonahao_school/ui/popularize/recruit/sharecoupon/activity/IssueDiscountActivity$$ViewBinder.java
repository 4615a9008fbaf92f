/*
 * Binds IssueDiscountActivity's four layout fields and routes clicks on the hungerMarketing and
 * groupPurchase views to target.onClick. Each id goes through findRequiredView, so a missing id
 * raises an error naming the field or the onClick method. The click views are wrapped in
 * DebouncingOnClickListener, which ignores a click arriving right after another, so a double tap
 * starts only one activity. target is final so the anonymous listeners can capture it.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class IssueDiscountActivity$$ViewBinder<T extends IssueDiscountActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    target.globalEmptyPage = finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
    target.permissionLayout = finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
    view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
    target.flUserPermission = finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
    // The click views are not stored in fields; each gets its own listener, and both forward to
    // the same onClick, which tells them apart by id.
    view = finder.findRequiredView(source, R.id.hungerMarketing, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.groupPurchase, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // unbind nulls the four bound fields, but it does not remove the click listeners set on the
    // two views.
    target.llContent = null;
    target.globalEmptyPage = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
  }
}
