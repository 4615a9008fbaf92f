/*
 * Binds GroupPurchaseActivity's six view fields from the given source and clears them again in
 * unbind. In bind, each id is looked up with findRequiredView and then cast to the field's
 * declared type. ButterKnife raises an error carrying the description string when an id is missing
 * from the inflated layout, so the layout must contain all six ids.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class GroupPurchaseActivity$$ViewBinder<T extends GroupPurchaseActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted description names the target field, so a missing view or a bad cast reports which
    // field failed.
    view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
    target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
    view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
    target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    view = finder.findRequiredView(source, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    target.globalEmptyPage = finder.castView(view, R.id.globalEmptyPage, "field 'globalEmptyPage'");
    view = finder.findRequiredView(source, R.id.permissionLayout, "field 'permissionLayout'");
    target.permissionLayout = finder.castView(view, R.id.permissionLayout, "field 'permissionLayout'");
    view = finder.findRequiredView(source, R.id.fl_userPermission, "field 'flUserPermission'");
    target.flUserPermission = finder.castView(view, R.id.fl_userPermission, "field 'flUserPermission'");
  }

  @Override
  public void unbind(T target) {
    // unbind nulls exactly the fields bind set, dropping the activity's references to the inflated
    // views; indicatorViewPager is not bound here and is left alone.
    target.indicator = null;
    target.indicatorPager = null;
    target.llContent = null;
    target.globalEmptyPage = null;
    target.permissionLayout = null;
    target.flUserPermission = null;
  }
}
