/*
 * Assigns the statisticsNumber and statisticsName TextViews of a
 * DevelopmentStatusStatisticsViewHolder from views found by id, requiring both in the layout, and
 * resets both fields to null on unbind. The holder's constructor triggers this through
 * ButterKnife.bind.
 */
package com.solrolor.baonahao_school.ui.bi.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class DevelopmentStatusStatisticsViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.adapter.viewholder.DevelopmentStatusStatisticsViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.statisticsNumber, "field 'statisticsNumber'");
    target.statisticsNumber = finder.castView(view, R.id.statisticsNumber, "field 'statisticsNumber'");
    view = finder.findRequiredView(source, R.id.statisticsName, "field 'statisticsName'");
    target.statisticsName = finder.castView(view, R.id.statisticsName, "field 'statisticsName'");
  }

  /**
   * Once the holder is unbound, bindSituation would fail on the null text views.
   */
  @Override public void unbind(T target) {
    target.statisticsNumber = null;
    target.statisticsName = null;
  }
}
