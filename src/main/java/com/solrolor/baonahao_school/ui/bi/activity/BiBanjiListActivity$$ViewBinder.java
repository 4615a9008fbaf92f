/*
 * Binds the required emptyPage view of BiBanjiListActivity's layout into its field, failing at
 * bind time if the id is missing, and nulls the field on unbind.
 */
package com.solrolor.baonahao_school.ui.bi.activity;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BiBanjiListActivity$$ViewBinder<T extends BiBanjiListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.emptyPage = finder.castView(finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  @Override public void unbind(T target) {
    target.emptyPage = null;
  }
}
