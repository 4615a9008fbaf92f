/*
 * Attaches a LoginActivity's indicator strip and pager, found by resource id in the given source,
 * to its fields, and nulls both fields on unbind.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class LoginActivity$$ViewBinder<T extends LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with this description when the id is missing, so the layout must
    // contain both views.
    view = finder.findRequiredView(source, R.id.indicator, "field 'indicator'");
    target.indicator = finder.castView(view, R.id.indicator, "field 'indicator'");
    view = finder.findRequiredView(source, R.id.loginArea, "field 'loginArea'");
    target.loginArea = finder.castView(view, R.id.loginArea, "field 'loginArea'");
  }

  @Override
  public void unbind(T target) {
    target.indicator = null;
    target.loginArea = null;
  }
}
