/*
 * Binds the member_information view from the layout into the activity's memberInformation field.
 * It sets that field back to null on unbind.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class MemberInformationEditActivity$$ViewBinder<T extends MemberInformationEditActivity> implements ViewBinder<T> {

  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the layout has no view with this id, so the activity's layout must
    // contain it.
    view = finder.findRequiredView(source, R.id.member_information, "field 'memberInformation'");
    target.memberInformation = finder.castView(view, R.id.member_information, "field 'memberInformation'");
  }

  @Override public void unbind(T target) {
    target.memberInformation = null;
  }
}
