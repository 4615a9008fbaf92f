/*
 * Connects a BuKeRecordViewHolder to its row layout: bind looks up each view by resource id in the
 * source and stores it, cast to the field's type, in the matching holder field, and unbind sets
 * those same fields back to null. bind has to run before the holder's attachContext uses the
 * fields.
 */
package com.solrolor.baonahao_school.ui.timetable.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class BuKeRecordViewHolder$$ViewBinder<T extends BuKeRecordViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The text names the target field; ButterKnife puts it into its error when the id is absent
    // from the layout.
    view = finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'");
    target.studentPhoto = finder.castView(view, R.id.studentPhoto, "field 'studentPhoto'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'className'");
    target.className = finder.castView(view, R.id.class_name, "field 'className'");
    view = finder.findRequiredView(source, R.id.keci, "field 'keci'");
    target.keci = finder.castView(view, R.id.keci, "field 'keci'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.beizhu, "field 'beizhu'");
    target.beizhu = finder.castView(view, R.id.beizhu, "field 'beizhu'");
  }

  /**
   * Clears all six view references, so the holder no longer refers to the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.studentPhoto = null;
    target.name = null;
    target.className = null;
    target.keci = null;
    target.time = null;
    target.beizhu = null;
  }
}
