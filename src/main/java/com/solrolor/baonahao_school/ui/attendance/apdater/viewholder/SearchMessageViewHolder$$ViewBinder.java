/*
 * Binds the single TextView of a SearchMessageViewHolder by id and clears it on unbind.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SearchMessageViewHolder$$ViewBinder<T extends SearchMessageViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws an exception naming the field if the layout lacks this id.
    view = finder.findRequiredView(source, R.id.searchMessage, "field 'searchMessage'");
    target.searchMessage = finder.castView(view, R.id.searchMessage, "field 'searchMessage'");
  }

  @Override public void unbind(T target) {
    target.searchMessage = null;
  }
}
