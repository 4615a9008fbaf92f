/*
 * Connects NianSelectActivity to its layout. bind finds the rvNian RecyclerView by id, casts it
 * and stores it on the target; unbind sets that field back to null.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NianSelectActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.activity.NianSelectActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvNian, "field 'rvNian'");
    target.rvNian = finder.castView(view, R.id.rvNian, "field 'rvNian'");
  }

  @Override
  public void unbind(T target) {
    target.rvNian = null;
  }
}
