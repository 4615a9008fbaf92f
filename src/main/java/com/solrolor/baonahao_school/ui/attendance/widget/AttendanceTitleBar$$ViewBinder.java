/*
 * Wires the title bar for ButterKnife: it binds searchMessage as a required view and sends clicks
 * on the back image and the search area to the target's onClick. Unbind clears only searchMessage;
 * the click listeners stay on their views.
 */
package com.solrolor.baonahao_school.ui.attendance.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AttendanceTitleBar$$ViewBinder<T extends AttendanceTitleBar> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchMessage, "field 'searchMessage'");
    target.searchMessage = finder.castView(view, R.id.searchMessage, "field 'searchMessage'");
    view = finder.findRequiredView(source, R.id.tbBackImg, "method 'onClick'");
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so one tap triggers
    // a single onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.searchCourseNameOrTeacherName, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind(T target) {
    target.searchMessage = null;
  }
}
