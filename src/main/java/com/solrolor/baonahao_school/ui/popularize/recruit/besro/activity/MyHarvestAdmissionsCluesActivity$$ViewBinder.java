/*
 * Connects MyHarvestAdmissionsCluesActivity's four view fields to views in its inflated layout.
 * bind looks each one up by id and casts it to the field's type, and unbind sets all four back to
 * null, so the activity can use the fields only between the two calls.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.TwoFilterConditionWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class MyHarvestAdmissionsCluesActivity$$ViewBinder<T extends MyHarvestAdmissionsCluesActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required: if an id is absent, findRequiredView fails and quotes the
        // field description, rather than leaving the field null.
        target.emptyPage = finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
        // The RecyclerView is looked up under the id swipe_target, not under its field name.
        target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.swipe_target, "field 'recyclerView'"), R.id.swipe_target, "field 'recyclerView'");
        target.swipeToLoadLayout = finder.castView((View) finder.findRequiredView(source, R.id.swipToLoadLayout, "field 'swipeToLoadLayout'"), R.id.swipToLoadLayout, "field 'swipeToLoadLayout'");
        target.filterCondition = finder.castView((View) finder.findRequiredView(source, R.id.filterCondition, "field 'filterCondition'"), R.id.filterCondition, "field 'filterCondition'");
    }

    @Override
    public void unbind(T target) {
        // Clearing the fields drops the activity's references to the views once the binding ends.
        target.emptyPage = null;
        target.recyclerView = null;
        target.swipeToLoadLayout = null;
        target.filterCondition = null;
    }
}
