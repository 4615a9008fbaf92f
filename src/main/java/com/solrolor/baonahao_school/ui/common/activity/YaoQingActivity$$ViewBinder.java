/*
 * Binds the two share buttons of a YaoQingActivity. Each required view is stored in its Button
 * field and given a debouncing listener that forwards taps to the activity's single onClick, which
 * tells them apart by view id. unbind clears both fields but leaves the listeners on the views.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class YaoQingActivity$$ViewBinder<T extends YaoQingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btnWeiChat, "field 'btnWeiChat' and method 'onClick'");
    target.btnWeiChat = finder.castView(view, R.id.btnWeiChat, "field 'btnWeiChat'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The local view variable is reused, so each listener is attached right after its own lookup,
    // before view is reassigned.
    view = finder.findRequiredView(source, R.id.btnQRCode, "field 'btnQRCode' and method 'onClick'");
    target.btnQRCode = finder.castView(view, R.id.btnQRCode, "field 'btnQRCode'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.btnWeiChat = null;
    target.btnQRCode = null;
  }
}
