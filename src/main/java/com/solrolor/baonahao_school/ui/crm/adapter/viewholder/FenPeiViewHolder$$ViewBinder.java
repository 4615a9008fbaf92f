/*
 * Connects FenPeiViewHolder's four view fields to the views in a row layout through ButterKnife.
 * bind looks up each id under source and casts the view to the field's type, and unbind sets the
 * same four fields back to null. bind has to run before the holder reads any of them.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class FenPeiViewHolder$$ViewBinder<T extends FenPeiViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is missing, so a layout
    // without this view stops binding here instead of leaving alpha null.
    view = finder.findRequiredView(source, R.id.alpha, "field 'alpha'");
    target.alpha = finder.castView(view, R.id.alpha, "field 'alpha'");
    view = finder.findRequiredView(source, R.id.courseAvatar, "field 'courseAvatar'");
    target.courseAvatar = finder.castView(view, R.id.courseAvatar, "field 'courseAvatar'");
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.layout_content, "field 'layoutContent'");
    target.layoutContent = finder.castView(view, R.id.layout_content, "field 'layoutContent'");
  }

  @Override public void unbind(T target) {
    target.alpha = null;
    target.courseAvatar = null;
    target.name = null;
    target.layoutContent = null;
  }
}
