/*
 * Looks up the required view with id emptyPage through the ButterKnife finder, casts it and
 * assigns it to the activity's emptyPage field; unbind sets that field back to null.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class CodePayWebActivity$$ViewBinder<T extends CodePayWebActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
  }

  @Override
  public void unbind(T target) {
    target.emptyPage = null;
  }
}
