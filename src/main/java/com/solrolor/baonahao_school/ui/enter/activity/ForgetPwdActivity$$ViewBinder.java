/*
 * Connects the password-reset screen's widgets to the activity's fields. bind resolves each
 * required view by id, casts it into the matching field, and attaches debouncing click listeners
 * to the code sender and submit views. Both listeners forward to the activity's onClick, so the
 * two buttons share one dispatcher. unbind nulls every field set in bind, so the activity stops
 * holding the views after the screen goes away.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.verifyCode = finder.castView((View) finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'"), R.id.verifyCode, "field 'verifyCode'");
    // One lookup serves both the field and the click listener; the description names both, so the
    // error for a missing view says which binding failed.
    view = (View) finder.findRequiredView(source, R.id.verifyCodeSender, "field 'verifyCodeSender' and method 'onClick'");
    target.verifyCodeSender = finder.castView(view, R.id.verifyCodeSender, "field 'verifyCodeSender'");
    // The debouncing listener ignores clicks that arrive before it is re-enabled on the main
    // thread after the previous one, so rapid taps do not fire onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.password = finder.castView((View) finder.findRequiredView(source, R.id.password, "field 'password'"), R.id.password, "field 'password'");
    target.back = finder.castView((View) finder.findRequiredView(source, R.id.back, "field 'back'"), R.id.back, "field 'back'");
    view = (View) finder.findRequiredView(source, R.id.btn_logon_register, "field 'btn_logon_register' and method 'onClick'");
    target.btn_logon_register = finder.castView(view, R.id.btn_logon_register, "field 'btn_logon_register'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.bg = finder.castView((View) finder.findRequiredView(source, R.id.bg, "field 'bg'"), R.id.bg, "field 'bg'");
    target.titleName = finder.castView((View) finder.findRequiredView(source, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'");
    target.loginType = finder.castView((View) finder.findRequiredView(source, R.id.loginType, "field 'loginType'"), R.id.loginType, "field 'loginType'");
    target.passwordWangle = finder.castView((View) finder.findRequiredView(source, R.id.passwordWangle, "field 'passwordWangle'"), R.id.passwordWangle, "field 'passwordWangle'");
    target.btnOther = finder.castView((View) finder.findRequiredView(source, R.id.btn_other, "field 'btnOther'"), R.id.btn_other, "field 'btnOther'");
  }

  /**
   * Must clear the same set of fields that bind assigns; a field added to bind but left out here
   * would keep its view referenced.
   */
  @Override
  public void unbind(T target) {
    target.phone = null;
    target.verifyCode = null;
    target.verifyCodeSender = null;
    target.password = null;
    target.back = null;
    target.btn_logon_register = null;
    target.bg = null;
    target.titleName = null;
    target.loginType = null;
    target.passwordWangle = null;
    target.btnOther = null;
  }
}
