/*
 * Binds the three views that GroupPurchaseSignUpCourseFragment uses from its layout. bind looks up
 * each required view by id, casts it to the field's type and stores it on the target. unbind sets
 * the same fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sharecoupon.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class GroupPurchaseSignUpCourseFragment$$ViewBinder<T extends GroupPurchaseSignUpCourseFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The quoted text names the field in the error raised when the view is missing or has the
        // wrong type; the id spelling swipToLoadLayout differs from the field name
        // swipeToLoadLayout.
        view = finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.swipeToLoadLayout = finder.castView(view, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        view = finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.swipe_target, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    }

    /**
     * Sets the fields to null so the target stops holding the views once the binding is released.
     */
    @Override public void unbind(T target) {
        target.swipeToLoadLayout = null;
        target.recyclerView = null;
        target.emptyPage = null;
    }
}
