/*
 * Connects a TimeDimensionTypeViewHolder's name field to the view with id name in the given
 * source, and nulls it on unbind; ButterKnife.bind in the holder locates this class by its name.
 */
package com.solrolor.baonahao_school.ui.bi.widget.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class TimeDimensionTypeViewHolder$$ViewBinder<T extends TimeDimensionTypeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // findRequiredView fails when the row layout lacks this id, rather than leaving name null.
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
  }

  @Override
  public void unbind(T target) {
    target.name = null;
  }
}
