/*
 * Connects the review screen's layout to its fields. bind looks up twelve views by resource id in
 * the given source and stores each one, cast to the field's declared type, in the matching field
 * of the target. unbind sets the same twelve fields back to null. The fields named in both methods
 * must match the @Bind fields of DianPingContentActivity, and bind has to run before any of those
 * fields is read.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DianPingContentActivity$$ViewBinder<T extends DianPingContentActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Every view here is required: findRequiredView throws an exception naming the quoted field when
   * the source lacks that id, so a layout missing any of these ids cannot be bound. The same
   * description string goes to castView, so a failure on a type mismatch also names the field.
   */
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.pingyuTitle, "field 'pingyuTitle'");
    target.pingyuTitle = finder.castView(view, R.id.pingyuTitle, "field 'pingyuTitle'");
    view = finder.findRequiredView(source, R.id.fenshu, "field 'fenshu'");
    target.fenshu = finder.castView(view, R.id.fenshu, "field 'fenshu'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    view = finder.findRequiredView(source, R.id.pingfen, "field 'pingfen'");
    target.pingfen = finder.castView(view, R.id.pingfen, "field 'pingfen'");
    view = finder.findRequiredView(source, R.id.pingfenTitle, "field 'pingfenTitle'");
    target.pingfenTitle = finder.castView(view, R.id.pingfenTitle, "field 'pingfenTitle'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.content_hite, "field 'content_hite'");
    target.content_hite = finder.castView(view, R.id.content_hite, "field 'content_hite'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'content_frame'");
    target.content_frame = finder.castView(view, R.id.content_frame, "field 'content_frame'");
    view = finder.findRequiredView(source, R.id.dianping_images, "field 'dianping_images'");
    target.dianping_images = finder.castView(view, R.id.dianping_images, "field 'dianping_images'");
    view = finder.findRequiredView(source, R.id.dianpingContent, "field 'dianpingContent'");
    target.dianpingContent = finder.castView(view, R.id.dianpingContent, "field 'dianpingContent'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
  }

  /**
   * Clears every reference that bind set, so the target no longer holds the views after unbinding.
   * Any field added to bind needs its matching reset here.
   */
  @Override
  public void unbind(T target) {
    target.pingyuTitle = null;
    target.fenshu = null;
    target.content = null;
    target.commit = null;
    target.pingfen = null;
    target.pingfenTitle = null;
    target.scrollView = null;
    target.content_hite = null;
    target.content_frame = null;
    target.dianping_images = null;
    target.dianpingContent = null;
    target.emptyPage = null;
  }
}
