/*
 * Binds and releases the single text field of the member edit screen: bind looks up the required
 * view by id and casts it into the activity field, and unbind clears that field.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MemberInformationEditActivity$$ViewBinder<T extends MemberInformationEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.memberInformation, "field 'memberInformation'");
    target.memberInformation = finder.castView(view, R.id.memberInformation, "field 'memberInformation'");
  }

  @Override
  public void unbind(T target) {
    target.memberInformation = null;
  }
}
