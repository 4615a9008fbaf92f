/*
 * Binds the information, browseBICase and improve TextViews of a BIInformationLayout to the views
 * with those ids, casting each to its field type, and nulls all three on unbind. findRequiredView
 * fails with the quoted field name when an id is missing from the inflated layout.
 */
package com.solrolor.baonahao_school.ui.bi.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BIInformationLayout$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.widget.BIInformationLayout> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.information, "field 'information'");
    target.information = finder.castView(view, R.id.information, "field 'information'");
    view = finder.findRequiredView(source, R.id.browseBICase, "field 'browseBICase'");
    target.browseBICase = finder.castView(view, R.id.browseBICase, "field 'browseBICase'");
    view = finder.findRequiredView(source, R.id.improve, "field 'improve'");
    target.improve = finder.castView(view, R.id.improve, "field 'improve'");
  }

  @Override
  public void unbind(T target) {
    target.information = null;
    target.browseBICase = null;
    target.improve = null;
  }
}
