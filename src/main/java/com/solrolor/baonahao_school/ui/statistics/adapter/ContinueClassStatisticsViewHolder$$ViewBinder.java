/*
 * Fills the four view fields of ContinueClassStatisticsViewHolder from a row view and clears them
 * again on unbind. Each field is found by its id and cast to its declared type, so the row layout
 * must contain name, applyNumber, incomeAndExpenses and nextPage.
 */
package com.solrolor.baonahao_school.ui.statistics.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ContinueClassStatisticsViewHolder$$ViewBinder<T extends ContinueClassStatisticsViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * If any required view is missing or has the wrong type, binding fails with the quoted field
   * description.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.name, "field 'name'");
    target.name = finder.castView(view, R.id.name, "field 'name'");
    view = finder.findRequiredView(source, R.id.applyNumber, "field 'applyNumber'");
    target.applyNumber = finder.castView(view, R.id.applyNumber, "field 'applyNumber'");
    view = finder.findRequiredView(source, R.id.incomeAndExpenses, "field 'incomeAndExpenses'");
    target.incomeAndExpenses = finder.castView(view, R.id.incomeAndExpenses, "field 'incomeAndExpenses'");
    view = finder.findRequiredView(source, R.id.nextPage, "field 'nextPage'");
    target.nextPage = finder.castView(view, R.id.nextPage, "field 'nextPage'");
  }

  /**
   * Every field goes back to null, so the holder keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.name = null;
    target.applyNumber = null;
    target.incomeAndExpenses = null;
    target.nextPage = null;
  }
}
