/*
 * Wires PayPasswordSettingActivity's six view fields by id from source and sends clicks on the
 * code sender and the set button to the activity's onClick(View), which tells them apart by id.
 * unbind clears the six fields but leaves the listeners on the views.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class PayPasswordSettingActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.mine.activity.PayPasswordSettingActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    target.phone = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
    target.verifyCode = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.verifyCode, "field 'verifyCode'"), R.id.verifyCode, "field 'verifyCode'");
    // The sender's view is kept in view so one lookup serves both the field and the click
    // listener. Its description names both uses, so a missing id reports both.
    view = finder.findRequiredView(source, R.id.verifyCodeSender, "field 'verifyCodeSender' and method 'onClick'");
    target.verifyCodeSender = finder.castView(view, R.id.verifyCodeSender, "field 'verifyCodeSender'");
    // Debounced, so a rapid double tap on the sender produces one onClick.
    view.setOnClickListener(new butterknife.internal.DebouncingOnClickListener() {
      @Override
      public void doClick(
          android.view.View clicked
      ) {
        target.onClick(clicked
        );
      }
    });
    target.payPassword = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.payPassword, "field 'payPassword'"), R.id.payPassword, "field 'payPassword'");
    target.rePayPassword = finder.castView(finder.<android.view.View>findRequiredView(source, R.id.rePayPassword, "field 'rePayPassword'"), R.id.rePayPassword, "field 'rePayPassword'");
    // view is reused for the set button after the sender's listener has been attached.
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
    target.payPassword = null;
    target.rePayPassword = null;
    target.set = null;
  }
}
