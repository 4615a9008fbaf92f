/*
 * Wires the award screen's views into an AdmissionOfficerAwardActivity. bind looks up each
 * required view by id, casts it to the type of its target field and assigns it. It also routes
 * clicks on the award button and on the awardCampusAgent view to the activity's single
 * onClick(View). unbind sets the view fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class AdmissionOfficerAwardActivity$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.sro.activity.AdmissionOfficerAwardActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // dataFrame needs no cast because its field is a plain View. The string argument names the
        // field in the error that ButterKnife raises when a required view is absent from the
        // layout.
        view = finder.findRequiredView(source, R.id.dataFrame, "field 'dataFrame'");
        target.dataFrame = view;
        view = finder.findRequiredView(source, R.id.emptyFrame, "field 'emptyFrame'");
        target.emptyFrame = finder.castView(view, R.id.emptyFrame, "field 'emptyFrame'");
        view = finder.findRequiredView(source, R.id.balanceCoins, "field 'balanceCoins'");
        target.balanceCoins = finder.castView(view, R.id.balanceCoins, "field 'balanceCoins'");
        view = finder.findRequiredView(source, R.id.awardSets, "field 'awardSets'");
        target.awardSets = finder.castView(view, R.id.awardSets, "field 'awardSets'");
        view = finder.findRequiredView(source, R.id.awardCoins, "field 'awardCoins'");
        target.awardCoins = finder.castView(view, R.id.awardCoins, "field 'awardCoins'");
        view = finder.findRequiredView(source, R.id.awardTips, "field 'awardTips'");
        target.awardTips = finder.castView(view, R.id.awardTips, "field 'awardTips'");
        view = finder.findRequiredView(source, R.id.awardCampus, "field 'awardCampus'");
        target.awardCampus = finder.castView(view, R.id.awardCampus, "field 'awardCampus'");
        view = finder.findRequiredView(source, R.id.award, "field 'award' and method 'onClick'");
        target.award = finder.castView(view, R.id.award, "field 'award'");
        // DebouncingOnClickListener passes each click on to doClick. Both registered views share
        // target.onClick, which chooses the action from the view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
        // awardCampusAgent is only a click source, so it gets a listener but no field, and unbind
        // has nothing to clear for it.
        view = finder.findRequiredView(source, R.id.awardCampusAgent, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(
                    View p0
            ) {
                target.onClick(p0);
            }
        });
    }

    @Override public void unbind(T target) {
        target.dataFrame = null;
        target.emptyFrame = null;
        target.balanceCoins = null;
        target.awardSets = null;
        target.awardCoins = null;
        target.awardTips = null;
        target.awardCampus = null;
        target.award = null;
    }
}
