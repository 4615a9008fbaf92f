/*
 * Connects the views of a registration row to the fields of RegistrationDetailsAdapter.ViewHolder.
 * bind looks up each id in the source view and casts it to the field's type, and unbind clears the
 * same seven fields. ButterKnife.bind on the holder reaches this class through its naming
 * convention, so the ids and field names here must match the holder's annotations.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class RegistrationDetailsAdapter$ViewHolder$$ViewBinder<T extends RegistrationDetailsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an exception naming the field when an id is missing from the
   * layout, and castView fails when the view is not of the field's type.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'");
    target.studentPhoto = finder.castView(view, R.id.studentPhoto, "field 'studentPhoto'");
    view = finder.findRequiredView(source, R.id.tvStudentName, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tvStudentName, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
    target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    view = finder.findRequiredView(source, R.id.tvParentPhone, "field 'tvParentPhone'");
    target.tvParentPhone = finder.castView(view, R.id.tvParentPhone, "field 'tvParentPhone'");
    view = finder.findRequiredView(source, R.id.tvRegisterDate, "field 'tvRegisterDate'");
    target.tvRegisterDate = finder.castView(view, R.id.tvRegisterDate, "field 'tvRegisterDate'");
    view = finder.findRequiredView(source, R.id.tvRealAmount, "field 'tvRealAmount'");
    target.tvRealAmount = finder.castView(view, R.id.tvRealAmount, "field 'tvRealAmount'");
    view = finder.findRequiredView(source, R.id.onLineStatus, "field 'onLineStatus'");
    target.onLineStatus = finder.castView(view, R.id.onLineStatus, "field 'onLineStatus'");
  }

  /**
   * Clearing the fields stops the holder from keeping the row's views after unbinding.
   */
  @Override public void unbind(T target) {
    target.studentPhoto = null;
    target.tvStudentName = null;
    target.tvStatus = null;
    target.tvParentPhone = null;
    target.tvRegisterDate = null;
    target.tvRealAmount = null;
    target.onLineStatus = null;
  }
}
