/*
 * Connects the five view fields of GongHaiViewHolder to their ids through ButterKnife. bind finds
 * each required view under source and casts it to the field type, and unbind clears the same five
 * fields. A missing id makes findRequiredView fail with the quoted field name instead of leaving a
 * null field.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class GongHaiViewHolder$$ViewBinder<T extends GongHaiViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.tvStudentName, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tvStudentName, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tvContactNum, "field 'tvContactNum'");
    target.tvContactNum = finder.castView(view, R.id.tvContactNum, "field 'tvContactNum'");
    view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
    target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
    // select is public on the holder, so after this assignment the bound icon can also be reached
    // from outside the package.
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
  }

  @Override public void unbind(T target) {
    target.courseAvatar = null;
    target.tvStudentName = null;
    target.tvContactNum = null;
    target.tvTime = null;
    target.select = null;
  }
}
