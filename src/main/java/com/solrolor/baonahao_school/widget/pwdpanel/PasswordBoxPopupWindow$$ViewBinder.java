/*
 * Fills the four view fields of PasswordBoxPopupWindow from the popup's content view when
 * initViews calls ButterKnife.bind(this, parent), and sets them back to null on unbind. Each
 * lookup uses findRequiredView, which raises an error naming the field if its id is missing.
 * castView then converts the view to the field's declared type.
 */
package com.solrolor.baonahao_school.widget.pwdpanel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class PasswordBoxPopupWindow$$ViewBinder<T extends PasswordBoxPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.sixPasswordPanel, "field 'sixPasswordPanel'");
    target.sixPasswordPanel = finder.castView(view, R.id.sixPasswordPanel, "field 'sixPasswordPanel'");
    view = finder.findRequiredView(source, R.id.numberPanel, "field 'numberPanel'");
    target.numberPanel = finder.castView(view, R.id.numberPanel, "field 'numberPanel'");
    view = finder.findRequiredView(source, R.id.forgetPassword, "field 'forgetPassword'");
    target.forgetPassword = finder.castView(view, R.id.forgetPassword, "field 'forgetPassword'");
    view = finder.findRequiredView(source, R.id.dismiss, "field 'dismiss'");
    target.dismiss = finder.castView(view, R.id.dismiss, "field 'dismiss'");
  }

  /**
   * Nulling the fields releases the popup's references to its views.
   */
  @Override public void unbind(T target) {
    target.sixPasswordPanel = null;
    target.numberPanel = null;
    target.forgetPassword = null;
    target.dismiss = null;
  }
}
