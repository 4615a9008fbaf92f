/*
 * Looks up the six views of a KeChengVH row by id through ButterKnife's Finder, casts each one to
 * its field type and assigns it in bind; unbind sets the same six fields back to null.
 * KeChengVH.attachContext reads these fields, so bind has to run first.
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class KeChengVH$$ViewBinder<T extends KeChengVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id or a view of the wrong type makes bind fail, with the quoted field name in the
    // message, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = (ImageView) finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'className'");
    target.className = (TextView) finder.castView(view, R.id.class_name, "field 'className'");
    view = finder.findRequiredView(source, R.id.jieshu, "field 'jieshu'");
    target.jieshu = (TextView) finder.castView(view, R.id.jieshu, "field 'jieshu'");
    view = finder.findRequiredView(source, R.id.people_num, "field 'peopleNum'");
    target.peopleNum = (TextView) finder.castView(view, R.id.people_num, "field 'peopleNum'");
    view = finder.findRequiredView(source, R.id.banjiType, "field 'banjiType'");
    target.banjiType = (TextView) finder.castView(view, R.id.banjiType, "field 'banjiType'");
    view = finder.findRequiredView(source, R.id.releaseType, "field 'releaseType'");
    target.releaseType = (TextView) finder.castView(view, R.id.releaseType, "field 'releaseType'");
  }

  @Override
  public void unbind(T target) {
    // Must list the same fields as bind, or views that are no longer bound stay referenced by the
    // holder.
    target.courseAvatar = null;
    target.className = null;
    target.jieshu = null;
    target.peopleNum = null;
    target.banjiType = null;
    target.releaseType = null;
  }
}
