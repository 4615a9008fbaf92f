/*
 * Binds the settings screen's debug ViewStub and debug-setting row into the activity and routes
 * taps on six rows, debugSetting, feedBack, serviceProtocol, aboutUs, appVersion and exit, to its
 * single onClick. Every listener is a DebouncingOnClickListener, so a burst of taps on a row
 * becomes one call. Each id is required: a missing one stops bind with an error that names the
 * field or method. Only debugModeHolder and debugSetting are kept in fields, so unbind nulls just
 * those two; the rows that are only clicked leave nothing to clear.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.view.ViewStub;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.mine.widget.ClickableRichItemLayout;

public class AppSettingsActivity$$ViewBinder<T extends AppSettingsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // bind must run while the stub is still in the layout; inflating a ViewStub replaces it in the
    // hierarchy, so a later lookup of this id would fail.
    view = finder.findRequiredView(source, R.id.debugModeHolder, "field 'debugModeHolder'");
    target.debugModeHolder = finder.castView(view, R.id.debugModeHolder, "field 'debugModeHolder'");
    // debugSetting is both kept as a field, so initViews can change its visibility, and routed to
    // onClick.
    view = finder.findRequiredView(source, R.id.debugSetting, "field 'debugSetting' and method 'onClick'");
    target.debugSetting = finder.castView(view, R.id.debugSetting, "field 'debugSetting'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The rows from here on are looked up only to attach listeners, so they get no fields.
    view = finder.findRequiredView(source, R.id.feedBack, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.serviceProtocol, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.aboutUs, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.appVersion, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = finder.findRequiredView(source, R.id.exit, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * Clears only the two fields that bind stored.
   */
  @Override public void unbind(T target) {
    target.debugModeHolder = null;
    target.debugSetting = null;
  }
}
