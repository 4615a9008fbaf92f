/*
 * Fills the six view fields of the income and expenditure case fragment from its layout and clears
 * them afterwards. bind and unbind cover the same six fields, so a field added to one method has
 * to be added to the other.
 */
package com.solrolor.baonahao_school.ui.bi.fragment.cases.merchant;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class IncomeExpenditureCaseFragment$$ViewBinder<T extends IncomeExpenditureCaseFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each pair first finds the view by id as a required view, then casts it to the field's
    // declared type. A missing id stops binding with the quoted field name. A widget of the wrong
    // class fails in the cast.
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

  @Override
  public void unbind(T target) {
    // Nulling every field means the target holds no views after unbind, and the next bind
    // reassigns all six.
    target.yesterdayIncome = null;
    target.curveChart = null;
    target.incomeSources = null;
    target.expenditureSources = null;
    target.filterTimeDimensionType = null;
    target.swipeLayout = null;
  }
}
