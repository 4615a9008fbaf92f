/*
 * Wires HomeWorkEditActivity's ten annotated view fields to the views with the matching resource
 * ids, and clears them again. The activity calls neither method itself; the ButterKnife runtime
 * calls bind when the activity's views are bound and unbind when they are released. Each bind pair
 * looks up one view in source and then casts it to the field's declared type.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HomeWorkEditActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.homework.activity.HomeWorkEditActivity> implements ButterKnife.ViewBinder<T> {
  @Override 
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.homework_images, "field 'homeworkImages'");
    target.homeworkImages = finder.castView(view, R.id.homework_images, "field 'homeworkImages'");
    view = finder.findRequiredView(source, R.id.select_student, "field 'selectStudent'");
    target.selectStudent = finder.castView(view, R.id.select_student, "field 'selectStudent'");
    view = finder.findRequiredView(source, R.id.stop_time, "field 'stopTime'");
    target.stopTime = finder.castView(view, R.id.stop_time, "field 'stopTime'");
    view = finder.findRequiredView(source, R.id.tvKeCi, "field 'tvKeCi'");
    target.tvKeCi = finder.castView(view, R.id.tvKeCi, "field 'tvKeCi'");
    view = finder.findRequiredView(source, R.id.tvNum, "field 'tvNum'");
    target.tvNum = finder.castView(view, R.id.tvNum, "field 'tvNum'");
    view = finder.findRequiredView(source, R.id.etName, "field 'etName'");
    target.etName = finder.castView(view, R.id.etName, "field 'etName'");
    view = finder.findRequiredView(source, R.id.recordView, "field 'recordView'");
    target.recordView = finder.castView(view, R.id.recordView, "field 'recordView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Nulls every field set by bind so the activity no longer holds its views after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBar = null;
    target.content = null;
    target.homeworkImages = null;
    target.selectStudent = null;
    target.stopTime = null;
    target.tvKeCi = null;
    target.tvNum = null;
    target.etName = null;
    target.recordView = null;
    target.emptyPage = null;
  }
}
