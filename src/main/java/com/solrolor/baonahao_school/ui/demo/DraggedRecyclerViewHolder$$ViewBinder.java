/*
 * Looks up the drag cell's delete icon and name label in its item view, stores them in the holder,
 * and nulls both on unbind.
 */
package com.solrolor.baonahao_school.ui.demo;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DraggedRecyclerViewHolder$$ViewBinder<T extends DraggedRecyclerViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a cell layout missing either id fails here.
    view = finder.findRequiredView(source, 2131558597, "field 'deleteAction'");
    target.deleteAction = finder.castView(view, 2131558597, "field 'deleteAction'");
    view = finder.findRequiredView(source, 2131558598, "field 'name'");
    target.name = finder.castView(view, 2131558598, "field 'name'");
  }

  @Override public void unbind(T target) {
    target.deleteAction = null;
    target.name = null;
  }
}
