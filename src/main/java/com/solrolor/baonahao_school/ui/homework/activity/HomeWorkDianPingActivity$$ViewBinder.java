/*
 * Binds each of the activity's fourteen annotated view fields to the view with the matching id in
 * the given source, and clears them again. The finder first looks up each required view, then
 * casts it to the field's declared type. Fields are assigned in a fixed order, so a failure
 * partway through leaves the earlier fields already set. unbind undoes every assignment that bind
 * makes.
 */
package com.solrolor.baonahao_school.ui.homework.activity;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.record.NetVoiceView;
import com.solrolor.baonahao_school.widget.record.RecordReaderVoiceView;
import com.solrolor.baonahao_school.widget.record.RecordVoiceView;

/**
 * Generic over T so the same binder also serves subclasses of the activity; every field it touches
 * must be non-private for direct assignment.
 */
public class HomeWorkDianPingActivity$$ViewBinder<T extends HomeWorkDianPingActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch View reference is reused for every lookup; each lookup is followed immediately
    // by the cast for the same id.
    View view;
    // findRequiredView fails with an exception that uses the quoted field description if the id is
    // absent from the source, so a layout without any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.home_work_context, "field 'homeWorkContext'");
    // castView converts the found view to the field's declared type, here a TextView, and reports
    // the same field description if the view is of another type.
    target.homeWorkContext = finder.castView(view, R.id.home_work_context, "field 'homeWorkContext'");
    view = finder.findRequiredView(source, R.id.image_recycle, "field 'imageRecycle'");
    target.imageRecycle = finder.castView(view, R.id.image_recycle, "field 'imageRecycle'");
    view = finder.findRequiredView(source, R.id.pingfen, "field 'pingfen'");
    target.pingfen = finder.castView(view, R.id.pingfen, "field 'pingfen'");
    view = finder.findRequiredView(source, R.id.fenshu, "field 'fenshu'");
    target.fenshu = finder.castView(view, R.id.fenshu, "field 'fenshu'");
    view = finder.findRequiredView(source, R.id.content, "field 'content'");
    target.content = finder.castView(view, R.id.content, "field 'content'");
    view = finder.findRequiredView(source, R.id.content_hite, "field 'contentHite'");
    target.contentHite = finder.castView(view, R.id.content_hite, "field 'contentHite'");
    view = finder.findRequiredView(source, R.id.content_frame, "field 'contentFrame'");
    target.contentFrame = finder.castView(view, R.id.content_frame, "field 'contentFrame'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    view = finder.findRequiredView(source, R.id.recordView, "field 'recordView'");
    target.recordView = finder.castView(view, R.id.recordView, "field 'recordView'");
    view = finder.findRequiredView(source, R.id.recordReaderView, "field 'recordReaderView'");
    target.recordReaderView = finder.castView(view, R.id.recordReaderView, "field 'recordReaderView'");
    view = finder.findRequiredView(source, R.id.recordViewComment, "field 'recordViewComment'");
    target.recordViewComment = finder.castView(view, R.id.recordViewComment, "field 'recordViewComment'");
    view = finder.findRequiredView(source, R.id.netVoiceView, "field 'netVoiceView'");
    target.netVoiceView = finder.castView(view, R.id.netVoiceView, "field 'netVoiceView'");
  }

  /**
   * Sets all fields bound above to null so the activity no longer holds its views after unbinding;
   * a field added to bind must also be cleared here.
   */
  @Override
  public void unbind(T target) {
    target.homeWorkContext = null;
    target.imageRecycle = null;
    target.pingfen = null;
    target.fenshu = null;
    target.content = null;
    target.contentHite = null;
    target.contentFrame = null;
    target.scrollView = null;
    target.emptyPage = null;
    target.commit = null;
    target.recordView = null;
    target.recordReaderView = null;
    target.recordViewComment = null;
    target.netVoiceView = null;
  }
}
