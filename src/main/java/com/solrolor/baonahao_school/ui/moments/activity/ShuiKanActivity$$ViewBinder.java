/*
 * Looks up the required view with id shuiKanExpandable and assigns it to the activity's list field
 * on bind, then nulls that field on unbind.
 */
package com.solrolor.baonahao_school.ui.moments.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ShuiKanActivity$$ViewBinder<T extends ShuiKanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.shuiKanExpandable, "field 'shuiKanExpandable'");
    target.shuiKanExpandable = finder.castView(view, R.id.shuiKanExpandable, "field 'shuiKanExpandable'");
  }

  @Override public void unbind(T target) {
    target.shuiKanExpandable = null;
  }
}
