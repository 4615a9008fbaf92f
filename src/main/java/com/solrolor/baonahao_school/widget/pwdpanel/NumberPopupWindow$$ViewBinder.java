/*
 * Looks up the required numberPanel view in source, casts it to NumberPanel and stores it in
 * target, and clears the field again on unbind.
 */
package com.solrolor.baonahao_school.widget.pwdpanel;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NumberPopupWindow$$ViewBinder<T extends NumberPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.numberPanel, "field 'numberPanel'");
    target.numberPanel = finder.castView(view, R.id.numberPanel, "field 'numberPanel'");
  }

  @Override public void unbind(T target) {
    target.numberPanel = null;
  }
}
