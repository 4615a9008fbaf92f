/*
 * Wires a ClearEditSearchList to its inflated children: bind looks up the search text and the
 * clear icon by id and stores them in the target's fields, and unbind drops both references again.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ClearEditSearchList$$ViewBinder<T extends ClearEditSearchList> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.searchContent, "field 'searchContent'");
    target.searchContent = finder.castView(view, R.id.searchContent, "field 'searchContent'");
    view = finder.findRequiredView(source, R.id.ivClear, "field 'ivClear'");
    target.ivClear = finder.castView(view, R.id.ivClear, "field 'ivClear'");
  }

  @Override public void unbind(T target) {
    target.searchContent = null;
    target.ivClear = null;
  }
}
