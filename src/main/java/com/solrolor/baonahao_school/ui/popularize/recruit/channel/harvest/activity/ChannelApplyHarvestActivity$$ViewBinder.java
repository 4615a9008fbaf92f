/*
 * Binds the activity's five annotated view fields by looking each one up by id in the given
 * source, casting it to the field's type, and clears them all again on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ChannelApplyHarvestActivity$$ViewBinder<T extends ChannelApplyHarvestActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails when the id is absent from the layout, and the quoted field text
        // is used to name the missing binding in that failure.
        target.factors = finder.castView((View) finder.findRequiredView(source, R.id.factors, "field 'factors'"), R.id.factors, "field 'factors'");
        target.swipeTarget = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'swipeTarget'"), R.id.swipe_target, "field 'swipeTarget'");
        target.swipeLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipeLayout, "field 'swipeLayout'"), R.id.swipeLayout, "field 'swipeLayout'");
        target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
        target.topFloatingAnchor = finder.castView((View) finder.findRequiredView(source, R.id.topFloatingAnchor, "field 'topFloatingAnchor'"), R.id.topFloatingAnchor, "field 'topFloatingAnchor'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, so any use after unbind
        // sees null rather than a detached view.
        target.factors = null;
        target.swipeTarget = null;
        target.swipeLayout = null;
        target.emptyPage = null;
        target.topFloatingAnchor = null;
    }
}
