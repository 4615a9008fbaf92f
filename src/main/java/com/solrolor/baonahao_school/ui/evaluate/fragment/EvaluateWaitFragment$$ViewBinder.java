/*
 * Connects the screen's single recycleEmptypage field to the view with that id in source on bind,
 * and sets it back to null on unbind.
 */
package com.solrolor.baonahao_school.ui.evaluate.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EvaluateWaitFragment$$ViewBinder<T extends EvaluateWaitFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails with the quoted field description if the id is absent from source.
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override
  public void unbind(T target) {
    target.recycleEmptypage = null;
  }
}
