/*
 * Finds the rvXiaoqu RecyclerView of DataAuthCanpusActivity in source by id, casts it into the
 * field and sets it back to null on unbind. A missing id makes findRequiredView fail and name the
 * field.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DataAuthCanpusActivity$$ViewBinder<T extends DataAuthCanpusActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rvXiaoqu, "field 'rvXiaoqu'");
    target.rvXiaoqu = finder.castView(view, R.id.rvXiaoqu, "field 'rvXiaoqu'");
  }

  @Override public void unbind(T target) {
    target.rvXiaoqu = null;
  }
}
