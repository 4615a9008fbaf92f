/*
 * Binds the RecycleviewEmptypage field of CaiZuoRecordFragFragment by resource id in bind;
 * findRequiredView fails if the view is missing. unbind clears the field again.
 */
package com.solrolor.baonahao_school.ui.crm.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CaiZuoRecordFragFragment$$ViewBinder<T extends CaiZuoRecordFragFragment> implements ButterKnife.ViewBinder<T> {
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
