/*
 * Looks up the required userPermission view in the source, casts it into the activity's
 * userPermission field, and clears that field on unbind so the activity stops holding the view.
 */
package com.solrolor.baonahao_school.ui.common.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;

public class UserPermissionActivity$$ViewBinder<T extends UserPermissionActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.userPermission, "field 'userPermission'");
    target.userPermission = finder.castView(view, R.id.userPermission, "field 'userPermission'");
  }

  @Override
  public void unbind(T target) {
    target.userPermission = null;
  }
}
