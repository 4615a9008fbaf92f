/*
 * Attaches the seven view fields of a CourseLibraryActivity to their layout views by resource id,
 * and sets the same fields back to null on unbind. bind must run before the activity touches any
 * of these fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.SearchListCommonTitleWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.baonahao_school.widget.fab.FloatingActionButton;

public class CourseLibraryActivity$$ViewBinder<T extends CourseLibraryActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up in source through the finder, and the quoted field name is the label
     * used if a lookup or cast fails. The emptyMantel and mantel fields are plain View fields, so
     * they skip castView.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
        target.searchListTitleBar = (SearchListCommonTitleWidget) finder.castView(view, R.id.searchListTitleBar, "field 'searchListTitleBar'");
        // The recyclerView field is bound to the swipe_target id, not to an id that matches its
        // own name.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = (SwipeToLoadLayout) finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = (EmptyPageLayout) finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.fab, "field 'fab'");
        target.fab = (FloatingActionButton) finder.castView(view, R.id.fab, "field 'fab'");
        view = finder.findRequiredView(source, R.id.emptyMantel, "field 'emptyMantel'");
        target.emptyMantel = view;
        view = finder.findRequiredView(source, R.id.mantel, "field 'mantel'");
        target.mantel = view;
    }

    /**
     * Clears exactly the fields that bind set, so the activity keeps no references to the views
     * after unbinding.
     */
    @Override public void unbind(T target) {
        target.searchListTitleBar = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
        target.emptyPage = null;
        target.fab = null;
        target.emptyMantel = null;
        target.mantel = null;
    }
}
