/*
 * Looks up the five views that ChannelClueHarvestActivity uses by their resource ids and stores
 * them in its package-visible fields, and unbind sets those fields back to null. Each lookup goes
 * through findRequiredView, which throws if the inflated layout lacks that id. castView then
 * checks the found view against the field's widget type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.idunnololz.widgets.AnimatedExpandableListView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class ChannelClueHarvestActivity$$ViewBinder<T extends ChannelClueHarvestActivity> implements ButterKnife.ViewBinder<T> {
	/**
	 * The string passed with each id names the target field, so a missing or mistyped view is
	 * reported by field name.
	 */
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.factors, "field 'factors'");
		target.factors = (RecyclerView) finder.castView(view, R.id.factors, "field 'factors'");
		view = finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'");
		target.swipeTarget = (AnimatedExpandableListView) finder.castView(view, R.id.swipe_target, "field 'swipeTarget'");
		view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
		target.swipeLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
		view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
		target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
		view = finder.findRequiredView(source, R.id.topFloatingAnchor, "field 'topFloatingAnchor'");
		target.topFloatingAnchor = (FloatingActionButton) finder.castView(view, R.id.topFloatingAnchor, "field 'topFloatingAnchor'");
	}

	@Override public void unbind(T target) {
		target.factors = null;
		target.swipeTarget = null;
		target.swipeLayout = null;
		target.emptyPage = null;
		target.topFloatingAnchor = null;
	}
}
