/*
 * Binds the eight views of ApplyFilterPopupWindow by id from its content: the tag label, the
 * shade, the animated root, three filter panels, and the ok and reset buttons. unbind nulls each
 * field so the popup no longer holds the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ApplyFilterPopupWindow$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.widget.popupwindow.ApplyFilterPopupWindow> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup fails, naming the field, if the id is missing from the layout; castView
        // converts the view to the field's declared type.
        view = finder.findRequiredView(source, R.id.filterTag, "field 'filterTag'");
        target.filterTag = finder.castView(view, R.id.filterTag, "field 'filterTag'");
        view = finder.findRequiredView(source, R.id.shade, "field 'shade'");
        // shade and animateRoot are plain View fields, so they need no cast.
        target.shade = view;
        view = finder.findRequiredView(source, R.id.animateRoot, "field 'animateRoot'");
        target.animateRoot = view;
        view = finder.findRequiredView(source, R.id.timeFilter, "field 'timeFilter'");
        target.timeFilter = finder.castView(view, R.id.timeFilter, "field 'timeFilter'");
        view = finder.findRequiredView(source, R.id.channelFilter, "field 'channelFilter'");
        target.channelFilter = finder.castView(view, R.id.channelFilter, "field 'channelFilter'");
        view = finder.findRequiredView(source, R.id.sroStatusFilter, "field 'sroStatusFilter'");
        target.sroStatusFilter = finder.castView(view, R.id.sroStatusFilter, "field 'sroStatusFilter'");
        view = finder.findRequiredView(source, R.id.ok, "field 'ok'");
        target.ok = finder.castView(view, R.id.ok, "field 'ok'");
        view = finder.findRequiredView(source, R.id.reset, "field 'reset'");
        target.reset = finder.castView(view, R.id.reset, "field 'reset'");
    }

    @Override
    public void unbind(T target) {
        target.filterTag = null;
        target.shade = null;
        target.animateRoot = null;
        target.timeFilter = null;
        target.channelFilter = null;
        target.sroStatusFilter = null;
        target.ok = null;
        target.reset = null;
    }
}
