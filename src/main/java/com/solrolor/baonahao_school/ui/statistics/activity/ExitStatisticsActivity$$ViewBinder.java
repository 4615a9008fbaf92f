/*
 * Binds the activity's statisticsContainer field to the view with id R.id.statisticsContainer, and
 * fails with the quoted field description if it is absent. unbind sets the field back to null.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ExitStatisticsActivity$$ViewBinder<T extends ExitStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.statisticsContainer, "field 'statisticsContainer'");
    target.statisticsContainer = finder.castView(view, R.id.statisticsContainer, "field 'statisticsContainer'");
  }

  @Override public void unbind(T target) {
    target.statisticsContainer = null;
  }
}
