/*
 * Attaches the drag grid's recycler view from the activity's layout to its field and clears it on
 * unbind.
 */
package com.solrolor.baonahao_school.ui.demo;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class DragRecyclerViewActivity$$ViewBinder<T extends DragRecyclerViewActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Fails at bind time if the layout lacks this id.
    view = finder.findRequiredView(source, 2131558596, "field 'dragGrid'");
    target.dragGrid = finder.castView(view, 2131558596, "field 'dragGrid'");
  }

  @Override public void unbind(T target) {
    target.dragGrid = null;
  }
}
