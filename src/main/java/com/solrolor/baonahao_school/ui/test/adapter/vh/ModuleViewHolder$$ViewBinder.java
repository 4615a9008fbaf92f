/*
 * Generated ButterKnife binder for ModuleViewHolder. bind finds the moduleBtn view in the source
 * and stores it in the holder's field. unbind clears that field so the holder drops its reference
 * to the view.
 */
package com.solrolor.baonahao_school.ui.test.adapter.vh;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ModuleViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.test.adapter.vh.ModuleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no moduleBtn, and its message names the field.
    view = finder.findRequiredView(source, R.id.moduleBtn, "field 'moduleBtn'");
    target.moduleBtn = finder.castView(view, R.id.moduleBtn, "field 'moduleBtn'");
  }

  @Override public void unbind(T target) {
    target.moduleBtn = null;
  }
}
