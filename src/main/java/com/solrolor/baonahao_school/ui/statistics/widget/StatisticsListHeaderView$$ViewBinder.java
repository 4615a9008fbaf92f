/*
 * Connects StatisticsListHeaderView's fields to the views in its inflated layout and sends taps on
 * the two sort columns to its onClick. bind needs the layout already inflated, because every
 * lookup is required: a missing id fails with the quoted field description instead of leaving a
 * field null. unbind clears the seven view references but leaves the click listeners on the views.
 */
package com.solrolor.baonahao_school.ui.statistics.widget;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StatisticsListHeaderView$$ViewBinder<T extends com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView> implements butterknife.ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
		// Each lookup finds one id in source and casts it to the field's declared type. The local
		// view is reused, so each listener is attached to the view found just before it.
		View view;
		view = finder.findRequiredView(source, R.id.statisticsSearchName, "field 'statisticsSearchName'");
		target.statisticsSearchName = finder.castView(view, R.id.statisticsSearchName, "field 'statisticsSearchName'");
		view = finder.findRequiredView(source, R.id.statisticsSearchOrderCondition1Name, "field 'statisticsSearchOrderCondition1Name'");
		target.statisticsSearchOrderCondition1Name = finder.castView(view, R.id.statisticsSearchOrderCondition1Name, "field 'statisticsSearchOrderCondition1Name'");
		view = finder.findRequiredView(source, R.id.statisticsSearchOrderCondition1Indicator, "field 'statisticsSearchOrderCondition1Indicator'");
		target.statisticsSearchOrderCondition1Indicator = finder.castView(view, R.id.statisticsSearchOrderCondition1Indicator, "field 'statisticsSearchOrderCondition1Indicator'");
		view = finder.findRequiredView(source, R.id.statisticsSearchOrderCondition2Name, "field 'statisticsSearchOrderCondition2Name'");
		target.statisticsSearchOrderCondition2Name = finder.castView(view, R.id.statisticsSearchOrderCondition2Name, "field 'statisticsSearchOrderCondition2Name'");
		view = finder.findRequiredView(source, R.id.statisticsSearchOrderCondition2Indicator, "field 'statisticsSearchOrderCondition2Indicator'");
		target.statisticsSearchOrderCondition2Indicator = finder.castView(view, R.id.statisticsSearchOrderCondition2Indicator, "field 'statisticsSearchOrderCondition2Indicator'");
		view = finder.findRequiredView(source, R.id.statisticsSearchOrderCondition1, "field 'statisticsSearchOrderCondition1' and method 'onClick'");
		target.statisticsSearchOrderCondition1 = finder.castView(view, R.id.statisticsSearchOrderCondition1, "field 'statisticsSearchOrderCondition1'");
		// The listener passes the tapped container itself, so onClick sees the container's id, not
		// the id of the label or indicator inside it. The debouncing base class ignores further
		// taps on either column until its re-enable step runs on the main thread.
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override
				public void doClick(
					android.view.View p0
				) {
					target.onClick(p0);
				}
			});
		view = finder.findRequiredView(source, R.id.statisticsSearchOrderCondition2, "field 'statisticsSearchOrderCondition2' and method 'onClick'");
		target.statisticsSearchOrderCondition2 = finder.castView(view, R.id.statisticsSearchOrderCondition2, "field 'statisticsSearchOrderCondition2'");
		// Second column, wired the same way. Both columns share the one onClick, which tells them
		// apart by id.
		view.setOnClickListener(
			new butterknife.internal.DebouncingOnClickListener() {
				@Override
				public void doClick(
					android.view.View p0
				) {
					target.onClick(p0);
				}
			});
	}

	@Override public void unbind(T target) {
		// Nulls each bound field so the target holds no view references after unbind.
		target.statisticsSearchName = null;
		target.statisticsSearchOrderCondition1Name = null;
		target.statisticsSearchOrderCondition1Indicator = null;
		target.statisticsSearchOrderCondition2Name = null;
		target.statisticsSearchOrderCondition2Indicator = null;
		target.statisticsSearchOrderCondition1 = null;
		target.statisticsSearchOrderCondition2 = null;
	}
}
