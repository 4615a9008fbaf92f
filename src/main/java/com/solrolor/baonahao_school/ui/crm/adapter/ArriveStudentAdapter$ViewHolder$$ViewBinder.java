/*
 * Connects the three view fields of the arrive-student row holder to views in its layout, and
 * disconnects them again on unbind.
 */
package com.solrolor.baonahao_school.ui.crm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ArriveStudentAdapter$ViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.adapter.ArriveStudentAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field if the layout lacks the id, so the row
    // layout must contain courseAvatar, name and tvAdd.
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = (ImageView) finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tvAdd, "field 'tvAdd'");
    target.tvAdd = (TextView) finder.castView(view, R.id.tvAdd, "field 'tvAdd'");
  }

  @Override
  public void unbind(T target) {
    // Nulling the fields drops the holder's references to the row views once it is unbound.
    target.courseAvatar = null;
    target.name = null;
    target.tvAdd = null;
  }
}
