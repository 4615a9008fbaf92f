/*
 * Binds VersionMessageActivity's version and versionName text views by id. It attaches a debounced
 * listener to the version view that forwards taps to the activity's onClick. unbind clears both
 * fields but leaves the listener on the view.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class VersionMessageActivity$$ViewBinder<T extends VersionMessageActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.version, "field 'version' and method 'onClick'");
    target.version = finder.castView(view, R.id.version, "field 'version'");
    // Debouncing lets a rapid double tap reach onClick only once, so a version check or the
    // upgrade prompt is not started twice.
    view.setOnClickListener(new VersionClickListener(this, target));
    view = finder.findRequiredView(source, R.id.versionName, "field 'versionName'");
    target.versionName = finder.castView(view, R.id.versionName, "field 'versionName'");
  }

  @Override
  public void unbind(T target) {
    target.version = null;
    target.versionName = null;
  }

  /**
   * Debounced click that hands the view to the screen's onClick.
   */
  static class VersionClickListener extends DebouncingOnClickListener {
    private final VersionMessageActivity target;

    VersionClickListener(VersionMessageActivity$$ViewBinder<?> binder, VersionMessageActivity target) {
      this.target = target;
    }

    @Override
    public void doClick(View view) {
      target.onClick(view);
    }
  }
}
