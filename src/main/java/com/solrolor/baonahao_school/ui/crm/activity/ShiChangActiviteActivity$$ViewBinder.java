/*
 * Extends the base search screen's binder. super.bind fills the inherited fields first, then this
 * binds the swipe layout, its RecyclerView under swipe_target, and the empty page. unbind keeps
 * the same order, clearing the parent's fields before these three.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseSearchActivity$$ViewBinder;

public class ShiChangActiviteActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.ShiChangActiviteActivity> extends BaseSearchActivity$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // With super called first, a missing base view fails before any of these lookups run.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
    }
}
