/*
 * Binds the webViewPrint switch into DebugConfigActivity's field by id. Bind fails with the field
 * description when the id is missing, and unbind clears the field.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DebugConfigActivity$$ViewBinder<T extends DebugConfigActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webViewPrint, "field 'webViewPrint'");
    target.webViewPrint = finder.castView(view, R.id.webViewPrint, "field 'webViewPrint'");
  }

  @Override
  public void unbind(T target) {
    target.webViewPrint = null;
  }
}
