/*
 * Binds StudentBuKeListActivity's letter-index list, count label, commit button, empty page and
 * content container by id, and clears all five on unbind. bind must happen before initViews and
 * showStudents touch these fields. A missing id or a wrong view type makes bind fail, with the
 * quoted field name in the message.
 */
package com.solrolor.baonahao_school.ui.timetable.activity;

import android.view.View;

import com.solrolor.baonahao_school.R;

public class StudentBuKeListActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.timetable.activity.StudentBuKeListActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recycleLetterView, "field 'recycleLetterView'");
    target.recycleLetterView = finder.castView(view, R.id.recycleLetterView, "field 'recycleLetterView'");
    view = finder.findRequiredView(source, R.id.count, "field 'count'");
    target.count = finder.castView(view, R.id.count, "field 'count'");
    view = finder.findRequiredView(source, R.id.commit, "field 'commit'");
    target.commit = finder.castView(view, R.id.commit, "field 'commit'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.rlContent, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rlContent, "field 'rlContent'");
  }

  /**
   * Drops the activity's references to the five views so they are released along with the layout.
   */
  @Override public void unbind(T target) {
    target.recycleLetterView = null;
    target.count = null;
    target.commit = null;
    target.emptyPage = null;
    target.rlContent = null;
  }
}
