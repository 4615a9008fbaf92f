/*
 * Looks up the three views the activity needs inside source and stores them into its fields;
 * swipe_target fills recyclerView. unbind sets those same three fields back to null so they stop
 * pointing at the views.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class ShareCourseHarvestActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity.ShareCourseHarvestActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws with the field's name when the id is absent. A layout missing
        // any of these ids therefore stops binding at that lookup.
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
        target.swipToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
    }

    @Override public void unbind(T target) {
        target.emptyPage = null;
        target.recyclerView = null;
        target.swipToLoadLayout = null;
    }
}
