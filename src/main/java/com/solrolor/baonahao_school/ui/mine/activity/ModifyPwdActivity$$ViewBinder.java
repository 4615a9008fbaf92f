/*
 * Binds ModifyPwdActivity's six view fields to views found by id in source and sends clicks on the
 * code sender and the set button to the activity's single onClick(View). bind must run before the
 * activity reads any of these fields, and unbind clears the same six fields afterwards.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class ModifyPwdActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.activity.ModifyPwdActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.phone = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.verifyCode = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.verifyCode, "field 'verifyCode'"), R.id.verifyCode, "field 'verifyCode'");
    view = finder.findRequiredView(source, R.id.verifyCodeSender, "field 'verifyCodeSender' and method 'onClick'");
    target.verifyCodeSender = finder.castView(view, R.id.verifyCodeSender, "field 'verifyCodeSender'");
    // The debouncing listener ignores a repeated click that arrives before the previous one has
    // been handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View clicked
      ) {
        target.onClick(clicked
        );
      }
    });
    target.etNewPassword = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.et_newPassword, "field 'etNewPassword'"), R.id.et_newPassword, "field 'etNewPassword'");
    target.etConfirmNewPassword = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.et_confirm_newPassword, "field 'etConfirmNewPassword'"), R.id.et_confirm_newPassword, "field 'etConfirmNewPassword'");
    view = finder.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
    target.set = finder.castView(view, R.id.set, "field 'set'");
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View clicked
      ) {
        target.onClick(clicked
        );
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.phone = null;
    target.verifyCode = null;
    target.verifyCodeSender = null;
    target.etNewPassword = null;
    target.etConfirmNewPassword = null;
    target.set = null;
  }
}
