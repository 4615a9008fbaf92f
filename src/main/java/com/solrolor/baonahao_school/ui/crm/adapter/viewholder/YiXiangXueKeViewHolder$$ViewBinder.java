/*
 * Binds name and the public select icon of YiXiangXueKeViewHolder to their ids through
 * ButterKnife, and nulls both in unbind so the holder keeps no views afterwards.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class YiXiangXueKeViewHolder$$ViewBinder<T extends YiXiangXueKeViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.select, "field 'select'");
    target.select = finder.castView(view, R.id.select, "field 'select'");
  }

  @Override public void unbind(T target) {
    target.name = null;
    target.select = null;
  }
}
