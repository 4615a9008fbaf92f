/*
 * Binds ApplyStatisticsActivity's statistics container to the required view with that ID, failing
 * if it is missing or of another type, and sets it to null on unbind.
 */
package com.solrolor.baonahao_school.ui.statistics.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ApplyStatisticsActivity$$ViewBinder<T extends ApplyStatisticsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.statisticsContainer = finder.castView((View) finder.findRequiredView(source, R.id.statisticsContainer, "field 'statisticsContainer'"), R.id.statisticsContainer, "field 'statisticsContainer'");
  }

  @Override public void unbind(T target) {
    target.statisticsContainer = null;
  }
}
