/*
 * Wires the three views that CourseTuiJianNewFragment needs into its fields, and clears them
 * again. bind looks up each id through the ButterKnife Finder, which fails with the quoted field
 * name if the layout lacks that id, and then casts the view to the field's type. unbind nulls the
 * same three fields so the fragment keeps no view references once its layout is released.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class CourseTuiJianNewFragment$$ViewBinder<T extends CourseTuiJianNewFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    }

    /**
     * Must clear exactly the fields that bind sets; a field added to bind but not here would keep
     * its view after unbind.
     */
    @Override
    public void unbind(T target) {
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
    }
}
