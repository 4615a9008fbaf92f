/*
 * Looks up the view with id tbBackImg in the source, casts it to the type of the target's field
 * and stores it there; unbind clears that field again.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BiContActivity$$ViewBinder<T extends BiContActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tbBackImg, "field 'tbBackImg'");
    // findRequiredView fails binding when the layout has no view with this id, so the field is
    // never left null after a successful bind.
    target.tbBackImg = finder.castView(view, R.id.tbBackImg, "field 'tbBackImg'");
  }

  @Override public void unbind(T target) {
    target.tbBackImg = null;
  }
}
