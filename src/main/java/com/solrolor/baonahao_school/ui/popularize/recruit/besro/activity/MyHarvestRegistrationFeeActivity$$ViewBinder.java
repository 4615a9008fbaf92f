/*
 * Connects MyHarvestRegistrationFeeActivity's filter label, empty page, list and swipe layout to
 * views in its layout by id, and casts each view to its field type. unbind sets all four fields
 * back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class MyHarvestRegistrationFeeActivity$$ViewBinder<T extends MyHarvestRegistrationFeeActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required: a missing id makes findRequiredView fail with the quoted field
        // description instead of leaving the field null.
        target.filterTime = finder.castView((View) finder.findRequiredView(source, R.id.filterTime, "field 'filterTime'"), R.id.filterTime, "field 'filterTime'");
        target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
        // The list's id is swipe_target while its field is recyclerView; the two names differ.
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
    }

    @Override
    public void unbind(T target) {
        // Releases the activity's view references when the binding ends.
        target.filterTime = null;
        target.emptyPage = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
    }
}
