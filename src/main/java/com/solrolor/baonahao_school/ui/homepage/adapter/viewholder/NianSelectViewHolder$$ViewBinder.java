/*
 * Implements ButterKnife's ViewBinder for NianSelectViewHolder: bind finds and type-checks the two
 * required views, ivCampusState and tvName, failing if either ID is missing from the layout, and
 * unbind sets both fields back to null.
 */
package com.solrolor.baonahao_school.ui.homepage.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class NianSelectViewHolder$$ViewBinder<T extends NianSelectViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.ivCampusState = (ImageView)finder.castView((View) finder.findRequiredView(source, R.id.ivCampusState, "field 'ivCampusState'"), R.id.ivCampusState, "field 'ivCampusState'");
    target.tvName = (TextView)finder.castView((View) finder.findRequiredView(source, R.id.tvName, "field 'tvName'"), R.id.tvName, "field 'tvName'");
  }

  @Override public void unbind(T target) {
    target.ivCampusState = null;
    target.tvName = null;
  }
}
