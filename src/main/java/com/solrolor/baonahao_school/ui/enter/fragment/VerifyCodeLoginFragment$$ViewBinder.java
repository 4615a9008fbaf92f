/*
 * Binds the old verification-code login layout. phone, verifyCode, verifyCodeSender and login are
 * stored in fragment fields, while register is looked up only to attach a listener. Clicks on the
 * sender, login and register all reach the fragment's onClick through debounced listeners, and
 * findRequiredView fails binding if any of these ids is absent.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class VerifyCodeLoginFragment$$ViewBinder<T extends VerifyCodeLoginFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
    target.phone = finder.castView(view, R.id.phone, "field 'phone'");
    view = finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'");
    target.verifyCode = finder.castView(view, R.id.verifyCode, "field 'verifyCode'");
    // The sender is both stored and clickable, so its description names both the field and the
    // method.
    view = finder.findRequiredView(source, R.id.verifyCodeSender, "field 'verifyCodeSender' and method 'onClick'");
    target.verifyCodeSender = finder.castView(view, R.id.verifyCodeSender, "field 'verifyCodeSender'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.login, "field 'login' and method 'onClick'");
    target.login = finder.castView(view, R.id.login, "field 'login'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
    // Register has no field, so this view is used only for its click listener.
    view = finder.findRequiredView(source, R.id.register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View v
      ) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Nulls the four stored fields; register was never stored, so there is nothing of it to clear.
    target.phone = null;
    target.verifyCode = null;
    target.verifyCodeSender = null;
    target.login = null;
  }
}
