/*
 * Binds the six view fields of HomeWorkInfoActivity to their layout views and clears them again.
 * bind looks up each id in the source and casts it to the field's type, so a missing view or a
 * wrong view type fails when the screen is bound rather than later. unbind nulls the same six
 * fields so the activity no longer holds its views.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HomeWorkInfoActivity$$ViewBinder<T extends HomeWorkInfoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.home_work_title, "field 'homeWorkTitle'");
    target.homeWorkTitle = finder.castView(view, R.id.home_work_title, "field 'homeWorkTitle'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.keci, "field 'keci'");
    target.keci = finder.castView(view, R.id.keci, "field 'keci'");
    view = finder.findRequiredView(source, R.id.home_work_image, "field 'homeWorkImage'");
    target.homeWorkImage = finder.castView(view, R.id.home_work_image, "field 'homeWorkImage'");
    view = finder.findRequiredView(source, R.id.recordReader, "field 'recordReader'");
    target.recordReader = finder.castView(view, R.id.recordReader, "field 'recordReader'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * This must null exactly the fields that bind set; a binding added in bind but not cleared here
   * leaves that view referenced.
   */
  @Override public void unbind(T target) {
    target.homeWorkTitle = null;
    target.time = null;
    target.keci = null;
    target.homeWorkImage = null;
    target.recordReader = null;
    target.emptyPage = null;
  }
}
