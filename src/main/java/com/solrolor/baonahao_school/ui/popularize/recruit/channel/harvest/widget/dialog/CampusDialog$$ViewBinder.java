/*
 * Wires a CampusDialog to its layout: bind looks up the wheel view and stores it in campusView,
 * then attaches click handlers to the cancel and ok views that both forward to the dialog's
 * onClick; unbind clears only the stored field.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class CampusDialog$$ViewBinder<T extends  CampusDialog> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the id is absent, so the dialog's
    // layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.associateCampus, "field 'campusView'");
    target.campusView = finder.castView(view, R.id.associateCampus, "field 'campusView'");
    view = finder.findRequiredView(source, R.id.cancel, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ok, "method 'onClick'");
    ((View) view).setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void unbind(T target) {
    target.campusView = null;
  }
}
