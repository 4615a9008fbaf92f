/*
 * Attaches the two password fields, the set button, the confirm-field layout and the background of
 * a PasswordSettingActivity to its fields, and nulls them all on unbind.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class PasswordSettingActivity$$ViewBinder<T extends PasswordSettingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.password, "field 'password'");
    target.password = finder.castView(view, R.id.password, "field 'password'");
    view = finder.findRequiredView(source, R.id.rePassword, "field 'rePassword'");
    target.rePassword = finder.castView(view, R.id.rePassword, "field 'rePassword'");
    view = finder.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
    target.set = finder.castView(view, R.id.set, "field 'set'");
    // A tap on set calls the no-argument onClick(), debounced so a quick second tap is dropped,
    // which reaches the presenter's setPassword once per tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.rePasswordLayout, "field 'rePasswordLayout'");
    target.rePasswordLayout = finder.castView(view, R.id.rePasswordLayout, "field 'rePasswordLayout'");
    view = finder.findRequiredView(source, R.id.bg, "field 'bg'");
    target.bg = finder.castView(view, R.id.bg, "field 'bg'");
  }

  /**
   * The click listener stays on the set view after unbind; only the fields are cleared.
   */
  @Override
  public void unbind(T target) {
    target.password = null;
    target.rePassword = null;
    target.set = null;
    target.rePasswordLayout = null;
    target.bg = null;
  }
}
