/*
 * Fills the two text fields of an EmptyPageWidget from its inflated layout and clears them again.
 * findRequiredView fails with the quoted field description when an id is missing, and castView
 * fails when the view is not of the field's type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.common.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EmptyPageWidget$$ViewBinder<T extends EmptyPageWidget> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;

    view = finder.findRequiredView(source, R.id.emptyPageDefault, "field 'emptyPageDefault'");
    target.emptyPageDefault = finder.castView(view, R.id.emptyPageDefault, "field 'emptyPageDefault'");
    view = finder.findRequiredView(source, R.id.emptyPagePromptNextText, "field 'emptyPagePromptNextText'");
    target.emptyPagePromptNextText = finder.castView(view, R.id.emptyPagePromptNextText, "field 'emptyPagePromptNextText'");
  }

  @Override
  public void unbind(T target) {
    target.emptyPageDefault = null;
    target.emptyPagePromptNextText = null;
  }
}
