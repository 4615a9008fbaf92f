/*
 * Binds the three views the clue list screen needs into the target's fields by id, and clears them
 * again on unbind. Each findRequiredView call fails with an error naming the field from its
 * description string if the id is absent from the source, and castView converts the view to the
 * field's type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class AdmissionsCluesFragment$$ViewBinder<T extends AdmissionsCluesFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    }

    /**
     * Nulls every bound field so the target no longer refers to the views.
     */
    @Override public void unbind(T target) {
        target.emptyPage = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
    }
}
