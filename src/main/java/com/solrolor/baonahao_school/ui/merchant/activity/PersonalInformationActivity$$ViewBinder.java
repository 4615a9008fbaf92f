/*
 * Binds the single EditPersonInformationLayout of PersonalInformationActivity by id, failing if
 * the layout lacks it. unbind clears the field, so the activity drops its reference to the view.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class PersonalInformationActivity$$ViewBinder<T extends PersonalInformationActivity> implements ViewBinder<T> {
  @Override
  public void bind(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.personInformationLayout, "field 'personInformationLayout'");
    target.personInformationLayout = finder.castView(view, R.id.personInformationLayout, "field 'personInformationLayout'");
  }

  @Override
  public void unbind(T target) {
    target.personInformationLayout = null;
  }
}
