/*
 * Binds ReceivedRewardsActivity's empty page, list and swipe layout. bind finds each view by
 * resource ID in source, casts it and assigns it to the target, and unbind nulls all three fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class ReceivedRewardsActivity$$ViewBinder<T extends ReceivedRewardsActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        // The list is found under swipe_target, the ID SwipeToLoadLayout expects for its scrolling
        // child, and is stored as recyclerView.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override public void unbind(T target) {
        target.emptyPage = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
    }
}
