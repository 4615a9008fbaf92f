/*
 * Fills the search-suggestion holder's single text field from its row view and clears it again on
 * unbind.
 */
package com.solrolor.baonahao_school.ui.attendance.apdater;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

public class SearchMessageAdapter$ViewHolder$$ViewBinder<T extends SearchMessageAdapter.ViewHolder> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // The id must exist in the row layout, since a required view cannot be absent.
    view = finder.findRequiredView(source, 2131558565, "field 'searchMessage'");
    target.searchMessage = finder.castView(view, 2131558565, "field 'searchMessage'");
  }

  @Override public void unbind(T target) {
    target.searchMessage = null;
  }
}
