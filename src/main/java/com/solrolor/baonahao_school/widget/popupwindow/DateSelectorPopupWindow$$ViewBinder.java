/*
 * Binds the date picker container to the target's field and wires the cancel and done views to the
 * target's onClick through debouncing listeners. Unbind clears only the container field, and the
 * click listeners stay on the views.
 */
package com.solrolor.baonahao_school.widget.popupwindow;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class DateSelectorPopupWindow$$ViewBinder<T extends DateSelectorPopupWindow> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.datePickerContainer = finder.castView((View) finder.findRequiredView(source, R.id.datePickerContainer, "field 'datePickerContainer'"), R.id.datePickerContainer, "field 'datePickerContainer'");
    View view;
    // One local is reused for both clickable views, and both forward to the same onClick, which
    // switches on the clicked view's id.
    view = (View) finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    // DebouncingOnClickListener ignores further clicks until it re-enables itself on the main
    // thread, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
        target.onClick(clickedView);
        }
      });
    view = (View) finder.findRequiredView(source, R.id.done, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View clickedView) {
        target.onClick(clickedView);
        }
      });
  }

  @Override
  public void unbind(T target) {
    target.datePickerContainer = null;
  }
}
