/*
 * Binds the empty page, the list and the swipe container of the recommendation record screen. Each
 * view is required and cast to its field's type, and unbind clears all three fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class MyRecommendRecordActivity$$ViewBinder<T extends MyRecommendRecordActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.<EmptyPageLayout>castView(view, R.id.emptyPage, "field 'emptyPage'");
        // The swipe container's target id is stored in the field named recyclerView.
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.<RecyclerView>castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
        target.swipToLoadLayout = finder.<SwipeToLoadLayout>castView(view, R.id.swipToLoadLayout, "field 'swipToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields stops the activity from holding its views after unbinding.
        target.emptyPage = null;
        target.recyclerView = null;
        target.swipToLoadLayout = null;
    }
}
