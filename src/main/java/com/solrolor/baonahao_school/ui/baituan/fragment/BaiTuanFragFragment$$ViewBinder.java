/*
 * Binds the fragment's recycleEmptypage field to the view with that id, failing with the field
 * name if the layout lacks it, and clears the field again on unbind.
 */
package com.solrolor.baonahao_school.ui.baituan.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BaiTuanFragFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.baituan.fragment.BaiTuanFragFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'");
    target.recycleEmptypage = finder.castView(view, R.id.recycleEmptypage, "field 'recycleEmptypage'");
  }

  @Override
  public void unbind(T target) {
    target.recycleEmptypage = null;
  }
}
