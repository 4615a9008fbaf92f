/*
 * Fills the seven view fields of SelectCourseAdapter.ViewHolder from a row layout and empties them
 * again on unbind. The holder's ButterKnife.bind call finds this class by name, so its ids and
 * field names have to stay in line with the holder's annotations.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SelectCourseAdapter$ViewHolder$$ViewBinder<T extends SelectCourseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws with the field name in its message when the id is absent, and the cast
   * throws when the view's type differs from the field's.
   */
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lessonName, "field 'lessonName'");
    target.lessonName = finder.castView(view, R.id.lessonName, "field 'lessonName'");
    view = finder.findRequiredView(source, R.id.teacherName, "field 'teacherName'");
    target.teacherName = finder.castView(view, R.id.teacherName, "field 'teacherName'");
    view = finder.findRequiredView(source, R.id.lessonTime, "field 'lessonTime'");
    target.lessonTime = finder.castView(view, R.id.lessonTime, "field 'lessonTime'");
    view = finder.findRequiredView(source, R.id.campusName, "field 'campusName'");
    target.campusName = finder.castView(view, R.id.campusName, "field 'campusName'");
    view = finder.findRequiredView(source, R.id.tvRealPrice, "field 'tvRealPrice'");
    target.tvRealPrice = finder.castView(view, R.id.tvRealPrice, "field 'tvRealPrice'");
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.tvSingUpCount, "field 'tvSingUpCount'");
    target.tvSingUpCount = finder.castView(view, R.id.tvSingUpCount, "field 'tvSingUpCount'");
  }

  /**
   * Nulls exactly the fields set in bind, releasing the references to the row's views.
   */
  @Override public void unbind(T target) {
    target.lessonName = null;
    target.teacherName = null;
    target.lessonTime = null;
    target.campusName = null;
    target.tvRealPrice = null;
    target.courseAvatar = null;
    target.tvSingUpCount = null;
  }
}
