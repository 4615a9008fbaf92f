/*
 * Wires the splash screen's root layout: bind looks up the required R.id.root view and stores it
 * in the target's root field, and unbind sets it back to null.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class FiringActivity$$ViewBinder<T extends FiringActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.root = finder.castView((View) finder.findRequiredView(source, R.id.root, "field 'root'"), R.id.root, "field 'root'");
  }

  @Override
  public void unbind(T target) {
    target.root = null;
  }
}
