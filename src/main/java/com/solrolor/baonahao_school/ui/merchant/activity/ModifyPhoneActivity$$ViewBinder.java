/*
 * Wires ModifyPhoneActivity to its layout. bind looks up the old and new phone fields, the SMS
 * code input and the countdown view by id. It also attaches listeners to the countdown view and
 * the submit button, and both listeners forward to the activity's single onClick, which switches
 * on the view id. unbind clears the four view fields but leaves the listeners on the views. The
 * submit button is looked up only to attach its listener and is kept in no field.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class ModifyPhoneActivity$$ViewBinder<T extends ModifyPhoneActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.oldPhone, "field 'oldPhone'");
    target.oldPhone = finder.castView(view, R.id.oldPhone, "field 'oldPhone'");
    view = finder.findRequiredView(source, R.id.newPhone, "field 'newPhone'");
    target.newPhone = finder.castView(view, R.id.newPhone, "field 'newPhone'");
    view = finder.findRequiredView(source, R.id.et_smscode, "field 'etSmscode'");
    target.etSmscode = finder.castView(view, R.id.et_smscode, "field 'etSmscode'");
    view = finder.findRequiredView(source, R.id.tv_getSmscode, "field 'tvGetSmscode' and method 'onClick'");
    target.tvGetSmscode = finder.castView(view, R.id.tv_getSmscode, "field 'tvGetSmscode'");
    // DebouncingOnClickListener ignores further clicks until the main thread runs its re-enable
    // step, so a quick double tap requests one SMS code rather than two.
    view.setOnClickListener(new ModifySmscodeClickListener(this, target));
    // Described as method-only, so a layout without the submit button fails binding with a message
    // naming onClick.
    view = finder.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    view.setOnClickListener(new ModifySubmitClickListener(this, target));
  }

  @Override
  public void unbind(T target) {
    target.oldPhone = null;
    target.newPhone = null;
    target.etSmscode = null;
    target.tvGetSmscode = null;
  }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class ModifySmscodeClickListener extends DebouncingOnClickListener {
    private final ModifyPhoneActivity target;

    ModifySmscodeClickListener(ModifyPhoneActivity$$ViewBinder<?> binder, ModifyPhoneActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class ModifySubmitClickListener extends DebouncingOnClickListener {
    private final ModifyPhoneActivity target;

    ModifySubmitClickListener(ModifyPhoneActivity$$ViewBinder<?> binder, ModifyPhoneActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
