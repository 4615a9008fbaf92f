/*
 * Connects IncomeExpenditureFragment's six annotated view fields to the views with matching ids in
 * source, and disconnects them again. bind and unbind touch the same six fields, so a field added
 * to one must also be added to the other.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class IncomeExpenditureFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.fragment.merchant.IncomeExpenditureFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is filled in two steps. findRequiredView locates the id in source and, per
   * ButterKnife, throws with the quoted field description if the view is absent. castView then
   * casts the view to the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.yesterdayIncome, "field 'yesterdayIncome'");
    target.yesterdayIncome = finder.castView(view, R.id.yesterdayIncome, "field 'yesterdayIncome'");
    view = finder.findRequiredView(source, R.id.curveChart, "field 'curveChart'");
    target.curveChart = finder.castView(view, R.id.curveChart, "field 'curveChart'");
    view = finder.findRequiredView(source, R.id.incomeSources, "field 'incomeSources'");
    target.incomeSources = finder.castView(view, R.id.incomeSources, "field 'incomeSources'");
    view = finder.findRequiredView(source, R.id.expenditureSources, "field 'expenditureSources'");
    target.expenditureSources = finder.castView(view, R.id.expenditureSources, "field 'expenditureSources'");
    view = finder.findRequiredView(source, R.id.filterTimeDimensionType, "field 'filterTimeDimensionType'");
    target.filterTimeDimensionType = finder.castView(view, R.id.filterTimeDimensionType, "field 'filterTimeDimensionType'");
    view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
    target.swipeLayout = finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
  }

  /**
   * Nulling every field drops the fragment's references to its views, and the fields must not be
   * used again until bind runs.
   */
  @Override public void unbind(T target) {
    target.yesterdayIncome = null;
    target.curveChart = null;
    target.incomeSources = null;
    target.expenditureSources = null;
    target.filterTimeDimensionType = null;
    target.swipeLayout = null;
  }
}
