/*
 * Finds the five views ChannelHarvestActivity needs, the clue and apply harvest cards, the swipe
 * layout, the permission denial panel and the empty page, and stores them in its package-visible
 * fields; unbind sets the same fields to null. findRequiredView throws if an id is missing from
 * the inflated layout, and castView checks each view against its field's type, so both harvest
 * cards must be ChannelHarvestLayout instances. The string passed with each id names the field in
 * those failure messages.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.permission.UserPermissionLayout;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.widget.ChannelHarvestLayout;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class ChannelHarvestActivity$$ViewBinder<T extends ChannelHarvestActivity> implements ButterKnife.ViewBinder<T> {
	@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.clueHarvest, "field 'clueHarvest'");
		target.clueHarvest = (ChannelHarvestLayout) finder.castView(view, R.id.clueHarvest, "field 'clueHarvest'");
		view = finder.findRequiredView(source, R.id.applyHarvest, "field 'applyHarvest'");
		target.applyHarvest = (ChannelHarvestLayout) finder.castView(view, R.id.applyHarvest, "field 'applyHarvest'");
		view = finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'");
		target.swipeLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipeLayout, "field 'swipeLayout'");
		view = finder.findRequiredView(source, R.id.permissionDenial, "field 'permissionDenial'");
		target.permissionDenial = (UserPermissionLayout) finder.castView(view, R.id.permissionDenial, "field 'permissionDenial'");
		view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
		target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
	}

	@Override public void unbind(T target) {
		target.clueHarvest = null;
		target.applyHarvest = null;
		target.swipeLayout = null;
		target.permissionDenial = null;
		target.emptyPage = null;
	}
}
