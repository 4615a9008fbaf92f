/*
 * Looks up the photo, name and status-label views of a HomeWorkStudentVH row by id when bound, and
 * sets those fields back to null when unbound.
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HomeWorkStudentVH$$ViewBinder<T extends HomeWorkStudentVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each lookup fails with its field description if the id is missing from the row or the view
    // has a different type.
    target.studentPhoto = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.studentPhoto, "field 'studentPhoto'"), R.id.studentPhoto, "field 'studentPhoto'");
    target.studentName = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.studentName, "field 'studentName'"), R.id.studentName, "field 'studentName'");
    target.releaseType = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.releaseType, "field 'releaseType'"), R.id.releaseType, "field 'releaseType'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields stops the holder from keeping references to the row's views after unbind.
    target.studentPhoto = null;
    target.studentName = null;
    target.releaseType = null;
  }
}
