/*
 * Binds the three text views of AdmissionsOfficerManagerDisplayConditionWidget when the widget
 * calls ButterKnife.bind, and clears them again on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.sro.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AdmissionsOfficerManagerDisplayConditionWidget$$ViewBinder<T extends AdmissionsOfficerManagerDisplayConditionWidget> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each id must exist in the inflated layout: findRequiredView fails with the quoted field
        // description when it is missing, and castView checks that the found view fits the type of
        // the field it is assigned to.
        View view;
        view = (View) finder.findRequiredView(source, R.id.relatedToMe, "field 'relatedToMe'");
        target.relatedToMe = finder.castView(view, R.id.relatedToMe, "field 'relatedToMe'");
        view = (View) finder.findRequiredView(source, R.id.courseContribution, "field 'courseContribution'");
        target.courseContribution = finder.castView(view, R.id.courseContribution, "field 'courseContribution'");
        view = (View) finder.findRequiredView(source, R.id.admissionsOfficerNumber, "field 'admissionsOfficerNumber'");
        target.admissionsOfficerNumber = finder.castView(view, R.id.admissionsOfficerNumber, "field 'admissionsOfficerNumber'");
    }

    @Override
    public void unbind(T target) {
        target.relatedToMe = null;
        target.courseContribution = null;
        target.admissionsOfficerNumber = null;
    }
}
