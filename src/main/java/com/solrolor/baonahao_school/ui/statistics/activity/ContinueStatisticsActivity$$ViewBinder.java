/*
 * Binds the activity's statisticsContainer field to the view with id R.id.statisticsContainer, and
 * fails with the quoted field description if that view is absent. unbind clears the field again so
 * the activity no longer holds the view.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ContinueStatisticsActivity$$ViewBinder<T extends ContinueStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.statisticsContainer, "field 'statisticsContainer'");
    target.statisticsContainer = finder.castView(view, R.id.statisticsContainer, "field 'statisticsContainer'");
  }

  @Override public void unbind(T target) {
    target.statisticsContainer = null;
  }
}
