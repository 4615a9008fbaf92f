/*
 * Connects the five TextView fields of ShiChangActiviteViewHolder to their ids through
 * ButterKnife. bind looks up each one under source and casts it, and unbind nulls the same five so
 * the holder keeps no views afterwards.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ShiChangActiviteViewHolder$$ViewBinder<T extends ShiChangActiviteViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.typeStatus, "field 'typeStatus'");
    target.typeStatus = finder.castView(view, R.id.typeStatus, "field 'typeStatus'");
    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.type = finder.castView(view, R.id.type, "field 'type'");
    // The id and the field both keep the spelling adress. Renaming the layout id means changing
    // the holder's @Bind annotation and this lookup together.
    view = finder.findRequiredView(source, R.id.adress, "field 'adress'");
    target.adress = finder.castView(view, R.id.adress, "field 'adress'");
    view = finder.findRequiredView(source, R.id.time, "field 'time'");
    target.time = finder.castView(view, R.id.time, "field 'time'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.typeStatus = null;
    target.type = null;
    target.adress = null;
    target.time = null;
  }
}
