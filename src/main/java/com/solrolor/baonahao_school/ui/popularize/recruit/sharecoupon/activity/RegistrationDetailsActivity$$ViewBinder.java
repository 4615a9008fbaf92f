/*
 * Binds RegistrationDetailsActivity's two views. bind looks up the empty page and the list by id
 * through the Finder, casts each to its field type and stores it on the target, failing at bind
 * time if either id is absent. unbind sets both fields back to null, and no listeners are
 * attached.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class RegistrationDetailsActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.activity.RegistrationDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.registerList, "field 'registerList'");
    target.registerList = (ListView) finder.castView(view, R.id.registerList, "field 'registerList'");
  }

  @Override
  public void unbind(T target) {
    target.emptyPage = null;
    target.registerList = null;
  }
}
