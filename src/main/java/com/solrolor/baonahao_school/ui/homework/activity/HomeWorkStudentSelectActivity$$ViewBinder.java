/*
 * Binds the empty page of HomeWorkStudentSelectActivity to its layout view, failing at bind time
 * if the view is missing or of another type, and clears the field in unbind.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HomeWorkStudentSelectActivity$$ViewBinder<T extends HomeWorkStudentSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override public void unbind(T target) {
    target.emptyPage = null;
  }
}
