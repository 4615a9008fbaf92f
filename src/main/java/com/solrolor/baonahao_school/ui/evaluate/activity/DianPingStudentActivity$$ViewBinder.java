/*
 * Butter Knife binder for DianPingStudentActivity: bind resolves eight views by id, namely the
 * horizontal student list, the cancel and commit buttons, the fragment container, the bottom bar,
 * the empty page, the content layout and the count label, and casts each to its field type; unbind
 * nulls the same eight fields.
 */
package com.solrolor.baonahao_school.ui.evaluate.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

// Generated code from Butter Knife. Do not modify!
public class DianPingStudentActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.evaluate.activity.DianPingStudentActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids makes bind fail before the
    // activity can use the views.
    view = finder.findRequiredView(source, R.id.studentTiaochu, "field 'studentTiaochu'");
    target.studentTiaochu = finder.castView(view, R.id.studentTiaochu, "field 'studentTiaochu'");
    view = finder.findRequiredView(source, R.id.dianpingCancle, "field 'dianpingCancle'");
    target.dianpingCancle = finder.castView(view, R.id.dianpingCancle, "field 'dianpingCancle'");
    view = finder.findRequiredView(source, R.id.dianpingCommit, "field 'dianpingCommit'");
    target.dianpingCommit = finder.castView(view, R.id.dianpingCommit, "field 'dianpingCommit'");
    view = finder.findRequiredView(source, R.id.displayData, "field 'displayData'");
    target.displayData = finder.castView(view, R.id.displayData, "field 'displayData'");
    view = finder.findRequiredView(source, R.id.bottomNavBar, "field 'bottomNavBar'");
    target.bottomNavBar = finder.castView(view, R.id.bottomNavBar, "field 'bottomNavBar'");
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.rl_content, "field 'rlContent'");
    target.rlContent = finder.castView(view, R.id.rl_content, "field 'rlContent'");
    view = finder.findRequiredView(source, R.id.peopleNum, "field 'peopleNum'");
    target.peopleNum = finder.castView(view, R.id.peopleNum, "field 'peopleNum'");
  }

  /**
   * After unbind the activity's views are null, so callbacks that run later must not touch them.
   */
  @Override public void unbind(T target) {
    target.studentTiaochu = null;
    target.dianpingCancle = null;
    target.dianpingCommit = null;
    target.displayData = null;
    target.bottomNavBar = null;
    target.emptyPage = null;
    target.rlContent = null;
    target.peopleNum = null;
  }
}
