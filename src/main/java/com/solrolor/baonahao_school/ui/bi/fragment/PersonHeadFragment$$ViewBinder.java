/*
 * Looks up the five teacher header views by id in the source and assigns each one, cast to its
 * declared type, to a PersonHeadFragment field. unbind sets the same five fields back to null.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class PersonHeadFragment$$ViewBinder<T extends PersonHeadFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup fails with the quoted field description if the id is missing or the view has the
   * wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.jigouName, "field 'jigouName'");
    target.jigouName = (TextView) finder.castView(view, R.id.jigouName, "field 'jigouName'");
    view = finder.findRequiredView(source, R.id.joinTime, "field 'joinTime'");
    target.joinTime = (TextView) finder.castView(view, R.id.joinTime, "field 'joinTime'");
    view = finder.findRequiredView(source, R.id.classNum, "field 'classNum'");
    target.classNum = (TextView) finder.castView(view, R.id.classNum, "field 'classNum'");
    view = finder.findRequiredView(source, R.id.studentNum, "field 'studentNum'");
    target.studentNum = (TextView) finder.castView(view, R.id.studentNum, "field 'studentNum'");
    view = finder.findRequiredView(source, R.id.personAvatar, "field 'personAvatar'");
    target.personAvatar = (ImageView) finder.castView(view, R.id.personAvatar, "field 'personAvatar'");
  }

  /**
   * After this call, showTeacherInfo would meet null views.
   */
  @Override public void unbind(T target) {
    target.jigouName = null;
    target.joinTime = null;
    target.classNum = null;
    target.studentNum = null;
    target.personAvatar = null;
  }
}
