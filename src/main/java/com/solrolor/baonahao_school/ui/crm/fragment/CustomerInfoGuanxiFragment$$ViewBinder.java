/*
 * Binds the five TextViews of CustomerInfoGuanxiFragment's layout to its name, guanxi, phone,
 * wechat and defaultContactPeople fields, and clears them on unbind. Each view is required and
 * cast to the field's type. The quoted field name identifies the field in the error raised when
 * the view is absent or of another type.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CustomerInfoGuanxiFragment$$ViewBinder<T extends CustomerInfoGuanxiFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.guanxi, "field 'guanxi'");
    target.guanxi = finder.castView(view, R.id.guanxi, "field 'guanxi'");
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.wechat, "field 'wechat'");
    target.wechat = finder.castView(view, R.id.wechat, "field 'wechat'");
    view = finder.findRequiredView(source, R.id.defaultContactPeople, "field 'defaultContactPeople'");
    target.defaultContactPeople = finder.castView(view, R.id.defaultContactPeople, "field 'defaultContactPeople'");
  }

  /**
   * Sets all five fields back to null; updateDefaultButton's catch logs the failure if it runs
   * after this.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.guanxi = null;
    target.phone = null;
    target.wechat = null;
    target.defaultContactPeople = null;
  }
}
