/*
 * Connects the layout's recycleEmptypage view to the list screen's field. A missing id stops bind
 * with the field description.
 */
package com.solrolor.baonahao_school.ui.chengzhang.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BodyAssesmentListFragFragment$$ViewBinder<T extends BodyAssesmentListFragFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override
  public void unbind(T target) {
    // Drops the view reference so late callbacks see null.
    target.recycleEmptypage = null;
  }
}
