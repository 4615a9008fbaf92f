/*
 * Binds the four views of ContinueStatisticsPieFragment with ButterKnife. bind fetches each view
 * by id from source and casts it to the field type, and unbind clears the four fields back to
 * null.
 */
package com.solrolor.baonahao_school.ui.statistics.fragment.continueapply;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

@SuppressWarnings("unchecked")
public class ContinueStatisticsPieFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.fragment.continueapply.ContinueStatisticsPieFragment>
    implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.continueInfo, "field 'continueInfo'");
    target.continueInfo = finder.castView(view, R.id.continueInfo, "field 'continueInfo'");
    view = finder.findRequiredView(source, R.id.percentCursor, "field 'percentCursor'");
    target.percentCursor = finder.castView(view, R.id.percentCursor, "field 'percentCursor'");
    view = finder.findRequiredView(source, R.id.currentPercent, "field 'currentPercent'");
    target.currentPercent = finder.castView(view, R.id.currentPercent, "field 'currentPercent'");
    view = finder.findRequiredView(source, R.id.summaryCoins, "field 'summaryCoins'");
    target.summaryCoins = finder.castView(view, R.id.summaryCoins, "field 'summaryCoins'");
  }

  @Override
  public void unbind(T target) {
    target.continueInfo = null;
    target.percentCursor = null;
    target.currentPercent = null;
    target.summaryCoins = null;
  }
}
