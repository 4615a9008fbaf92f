/*
 * Connects ModuleLibraryActivity to its layout. bind looks up the module RecyclerView and the
 * empty-page layout by id, casts each to its field type and stores it on the target. unbind sets
 * both fields back to null so the activity no longer holds those views.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ModuleLibraryActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homepage.activity.ModuleLibraryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.moduleLibrary, "field 'moduleLibrary'");
    target.moduleLibrary = finder.castView(view, R.id.moduleLibrary, "field 'moduleLibrary'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  @Override
  public void unbind(T target) {
    target.moduleLibrary = null;
    target.emptyPage = null;
  }
}
