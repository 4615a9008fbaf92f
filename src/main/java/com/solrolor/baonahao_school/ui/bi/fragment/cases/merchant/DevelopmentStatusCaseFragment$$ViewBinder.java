/*
 * Connects the case fragment's layout to its one bound field and later clears it. bind looks up
 * the caseItems view in the source and stores it on the target; unbind sets the field back to
 * null.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DevelopmentStatusCaseFragment$$ViewBinder<T extends DevelopmentStatusCaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that quotes the description string if the layout has no
    // caseItems view, so a renamed id shows up at bind time.
    view = finder.findRequiredView(source, R.id.caseItems, "field 'caseItems'");
    target.caseItems = finder.castView(view, R.id.caseItems, "field 'caseItems'");
  }

  @Override
  public void unbind(T target) {
    target.caseItems = null;
  }
}
