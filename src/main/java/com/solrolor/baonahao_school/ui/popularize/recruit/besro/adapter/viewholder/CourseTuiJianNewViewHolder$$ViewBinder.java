/*
 * Binds fourteen fields of a CourseTuiJianNewViewHolder to views in the source by id, and unbind
 * sets the same fourteen back to null. Ten are TextViews and four are LinearLayouts; castView
 * turns each found View into the field's declared type. The holder's attachContext reads these
 * fields, so bind has to finish first.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CourseTuiJianNewViewHolder$$ViewBinder<T extends CourseTuiJianNewViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.courseState, "field 'courseState'");
    target.courseState = finder.castView(view, R.id.courseState, "field 'courseState'");
    view = finder.findRequiredView(source, R.id.courseName, "field 'courseName'");
    target.courseName = finder.castView(view, R.id.courseName, "field 'courseName'");
    view = finder.findRequiredView(source, R.id.llTipsLayout, "field 'llTipsLayout'");
    target.llTipsLayout = finder.castView(view, R.id.llTipsLayout, "field 'llTipsLayout'");
    view = finder.findRequiredView(source, R.id.teacherName, "field 'teacherName'");
    target.teacherName = finder.castView(view, R.id.teacherName, "field 'teacherName'");
    view = finder.findRequiredView(source, R.id.courseTime, "field 'courseTime'");
    target.courseTime = finder.castView(view, R.id.courseTime, "field 'courseTime'");
    view = finder.findRequiredView(source, R.id.campusName, "field 'campusName'");
    target.campusName = finder.castView(view, R.id.campusName, "field 'campusName'");
    view = finder.findRequiredView(source, R.id.lessonCount, "field 'lessonCount'");
    target.lessonCount = finder.castView(view, R.id.lessonCount, "field 'lessonCount'");
    view = finder.findRequiredView(source, R.id.newCommissionRate, "field 'newCommissionRate'");
    target.newCommissionRate = finder.castView(view, R.id.newCommissionRate, "field 'newCommissionRate'");
    view = finder.findRequiredView(source, R.id.oldCommissionRate, "field 'oldCommissionRate'");
    target.oldCommissionRate = finder.castView(view, R.id.oldCommissionRate, "field 'oldCommissionRate'");
    view = finder.findRequiredView(source, R.id.coursePrice, "field 'coursePrice'");
    target.coursePrice = finder.castView(view, R.id.coursePrice, "field 'coursePrice'");
    view = finder.findRequiredView(source, R.id.recommendName, "field 'recommendName'");
    target.recommendName = finder.castView(view, R.id.recommendName, "field 'recommendName'");
    // sharePlatform and viewResult are public in the holder and typed as LinearLayout; the holder
    // attaches click listeners to both.
    view = finder.findRequiredView(source, R.id.sharePlatform, "field 'sharePlatform'");
    target.sharePlatform = finder.castView(view, R.id.sharePlatform, "field 'sharePlatform'");
    // viewResult has the same id name as in the ChengGuoDetailViewHolder binder, but here it is
    // typed as LinearLayout, so in this row's layout that id must belong to a LinearLayout or the
    // assignment fails with a cast error.
    view = finder.findRequiredView(source, R.id.viewResult, "field 'viewResult'");
    target.viewResult = finder.castView(view, R.id.viewResult, "field 'viewResult'");
    // The id is written layout_root and the field is layoutRoot; the label names the field.
    view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
    target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
  }

  /**
   * Every field set in bind is cleared here, so the holder keeps no view references after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.courseState = null;
    target.courseName = null;
    target.llTipsLayout = null;
    target.teacherName = null;
    target.courseTime = null;
    target.campusName = null;
    target.lessonCount = null;
    target.newCommissionRate = null;
    target.oldCommissionRate = null;
    target.coursePrice = null;
    target.recommendName = null;
    target.sharePlatform = null;
    target.viewResult = null;
    target.layoutRoot = null;
  }
}
