/*
 * Connects the four text views of an activity row (name, type, adress, time) to the fields of a
 * CustomerActiveMemoViewHolder. bind finds each required id in the source and casts it to
 * TextView, and fails when an id is missing. unbind nulls the same four fields, so nothing may use
 * them after unbinding.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CustomerActiveMemoViewHolder$$ViewBinder<T extends CustomerActiveMemoViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = (TextView) finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = (TextView) finder.castView(view, R.id.type, "field 'type'");
    view = finder.findRequiredView(source, R.id.adress, "field 'adress'");
    target.adress = (TextView) finder.castView(view, R.id.adress, "field 'adress'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.time, "field 'time'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.type = null;
    target.adress = null;
    target.time = null;
  }
}
