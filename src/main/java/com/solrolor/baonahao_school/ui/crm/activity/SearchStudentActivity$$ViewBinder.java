/*
 * Binds the six view fields of SearchStudentActivity to views looked up by resource id in the
 * given source, and clears them again in unbind. findRequiredView fails when an id is absent, so
 * the layout must contain every one of these views. castView converts each view to its field's
 * declared type, except dataView, which is stored as a plain View.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SearchStudentActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.activity.SearchStudentActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
        target.searchListTitleBar = finder.castView(view, R.id.searchListTitleBar, "field 'searchListTitleBar'");
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        // The recyclerView field is bound to the swipe_target id rather than to an id of its own
        // name.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.dataView, "field 'dataView'");
        target.dataView = view;
        view = finder.findRequiredView(source, R.id.defaultView, "field 'defaultView'");
        target.defaultView = finder.castView(view, R.id.defaultView, "field 'defaultView'");
    }

    @Override
    public void unbind(T target) {
        // Once these fields are nulled, the activity no longer holds its views, and any later use
        // of them throws NullPointerException.
        target.searchListTitleBar = null;
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
        target.dataView = null;
        target.defaultView = null;
    }
}
