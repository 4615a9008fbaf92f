/*
 * Connects each @Bind field of a HomeWorkVH to its view in the row layout, and clears those fields
 * again. bind looks up every id in the source through the ButterKnife Finder, casts the view to
 * the field's type and stores it on the target. unbind sets the same ten fields back to null so
 * the holder no longer holds the views. HomeWorkVH.attachContext reads these fields, which stay
 * null until bind has run.
 */
package com.solrolor.baonahao_school.ui.homework.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class HomeWorkVH$$ViewBinder<T extends HomeWorkVH> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not in the source, and the
    // quoted field name only appears in that error message.
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    // castView checks the found view against the field's declared type, so changing a view's kind
    // in the layout also needs the matching cast here and the matching field type in HomeWorkVH.
    target.courseAvatar = (ImageView) finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.homeWorkNew, "field 'homeWorkNew'");
    target.homeWorkNew = (TextView) finder.castView(view, R.id.homeWorkNew, "field 'homeWorkNew'");
    view = finder.findRequiredView(source, R.id.class_name, "field 'className'");
    target.className = (TextView) finder.castView(view, R.id.class_name, "field 'className'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tijiao_num, "field 'tijiaoNum'");
    target.tijiaoNum = (TextView) finder.castView(view, R.id.tijiao_num, "field 'tijiaoNum'");
    view = finder.findRequiredView(source, R.id.pigai_num, "field 'pigaiNum'");
    target.pigaiNum = (TextView) finder.castView(view, R.id.pigai_num, "field 'pigaiNum'");
    view = finder.findRequiredView(source, R.id.banjiType, "field 'banjiType'");
    target.banjiType = (TextView) finder.castView(view, R.id.banjiType, "field 'banjiType'");
    view = finder.findRequiredView(source, R.id.homeworkCopy, "field 'homeworkCopy'");
    target.homeworkCopy = (ImageView) finder.castView(view, R.id.homeworkCopy, "field 'homeworkCopy'");
    view = finder.findRequiredView(source, R.id.zuoyeEdit, "field 'zuoyeEdit'");
    target.zuoyeEdit = (TextView) finder.castView(view, R.id.zuoyeEdit, "field 'zuoyeEdit'");
    view = finder.findRequiredView(source, R.id.zuoyeDel, "field 'zuoyeDel'");
    target.zuoyeDel = (TextView) finder.castView(view, R.id.zuoyeDel, "field 'zuoyeDel'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigned, so a field added to one method needs the same
    // line in the other.
    target.courseAvatar = null;
    target.homeWorkNew = null;
    target.className = null;
    target.time = null;
    target.tijiaoNum = null;
    target.pigaiNum = null;
    target.banjiType = null;
    target.homeworkCopy = null;
    target.zuoyeEdit = null;
    target.zuoyeDel = null;
  }
}
