/*
 * Connects a BuKeStudentViewHolder to the views of its row: bind finds each of the six required
 * views by id in the source, casts it and stores it in the holder field of the same name. unbind
 * resets all six fields to null. The holder's attachContext depends on bind having run, since it
 * uses every one of these fields.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BuKeStudentViewHolder$$ViewBinder<T extends BuKeStudentViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.alpha, "field 'alpha'");
    // castView checks that the found view fits the field's declared type and reports the named
    // field if it does not.
    target.alpha = finder.castView(view, R.id.alpha, "field 'alpha'");
    view = finder.findRequiredView(source, R.id.studentState, "field 'studentState'");
    target.studentState = finder.castView(view, R.id.studentState, "field 'studentState'");
    view = finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'");
    target.studentPhoto = finder.castView(view, R.id.studentPhoto, "field 'studentPhoto'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'className'");
    target.className = finder.castView(view, R.id.class_name, "field 'className'");
    view = finder.findRequiredView(source, R.id.keci, "field 'keci'");
    target.keci = finder.castView(view, R.id.keci, "field 'keci'");
  }

  /**
   * After this the holder's fields are null, so attachContext would fail until bind runs again.
   */
  @Override public void unbind(T target) {
    target.alpha = null;
    target.studentState = null;
    target.studentPhoto = null;
    target.name = null;
    target.className = null;
    target.keci = null;
  }
}
