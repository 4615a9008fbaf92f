/*
 * Copies the history-search row holder's text view and clear icon out of an inflated row into its
 * fields, and nulls both on unbind.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class HistorySearchAdapter$ViewHolder$$ViewBinder<T extends HistorySearchAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the source lacks this id; castView converts the found view to the
    // field's type.
    view = finder.findRequiredView(source, 2131558565, "field 'searchMessage'");
    target.searchMessage = finder.castView(view, 2131558565, "field 'searchMessage'");
    view = finder.findRequiredView(source, 2131558587, "field 'imageviewClear'");
    target.imageviewClear = finder.castView(view, 2131558587, "field 'imageviewClear'");
  }

  @Override public void unbind(T target) {
    target.searchMessage = null;
    target.imageviewClear = null;
  }
}
