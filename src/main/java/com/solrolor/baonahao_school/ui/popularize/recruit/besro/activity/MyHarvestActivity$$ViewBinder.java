/*
 * Binds the ten views of the harvest screen into the activity's fields: three section headers, two
 * pager and indicator pairs, a rewards text widget, the scroll container and the empty page. Each
 * view is looked up by resource id, cast to the field's type, and later cleared on unbind. The
 * quoted field name only appears in ButterKnife's error when a required view is missing or has the
 * wrong type.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestSingleTitleWidget;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestTextWidget;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class MyHarvestActivity$$ViewBinder<T extends MyHarvestActivity> implements ButterKnife.ViewBinder<T> {
    /**
     * Every lookup is required, so the layout must contain all ten ids. Binding fails on the first
     * one missing instead of leaving a null field.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.admissionsClues, "field 'admissionsClues'");
        target.admissionsClues = finder.castView(view, R.id.admissionsClues, "field 'admissionsClues'");
        view = finder.findRequiredView(source, R.id.registrationFee, "field 'registrationFee'");
        target.registrationFee = finder.castView(view, R.id.registrationFee, "field 'registrationFee'");
        view = finder.findRequiredView(source, R.id.receivedReward, "field 'receivedReward'");
        target.receivedReward = finder.castView(view, R.id.receivedReward, "field 'receivedReward'");
        // Each pager is bound next to its indicator; the activity later pairs them into an
        // IndicatorViewPager, so both halves must exist.
        view = finder.findRequiredView(source, R.id.vpAdmissionsClues, "field 'vpAdmissionsClues'");
        target.vpAdmissionsClues = finder.castView(view, R.id.vpAdmissionsClues, "field 'vpAdmissionsClues'");
        view = finder.findRequiredView(source, R.id.indicatorAdmissionClues, "field 'indicatorAdmissionClues'");
        target.indicatorAdmissionClues = finder.castView(view, R.id.indicatorAdmissionClues, "field 'indicatorAdmissionClues'");
        view = finder.findRequiredView(source, R.id.vpRegistrationFee, "field 'vpRegistrationFee'");
        target.vpRegistrationFee = finder.castView(view, R.id.vpRegistrationFee, "field 'vpRegistrationFee'");
        view = finder.findRequiredView(source, R.id.indicatorRegistrationFee, "field 'indicatorRegistrationFee'");
        target.indicatorRegistrationFee = finder.castView(view, R.id.indicatorRegistrationFee, "field 'indicatorRegistrationFee'");
        view = finder.findRequiredView(source, R.id.receivedRewards, "field 'receivedRewards'");
        target.receivedRewards = finder.castView(view, R.id.receivedRewards, "field 'receivedRewards'");
        // The scroll view and the empty page are the two views the activity switches between,
        // showing one and hiding the other.
        view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
        target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    }

    /**
     * Clears all ten fields so the activity stops referencing its views; none may be used
     * afterwards.
     */
    @Override public void unbind(T target) {
        target.admissionsClues = null;
        target.registrationFee = null;
        target.receivedReward = null;
        target.vpAdmissionsClues = null;
        target.indicatorAdmissionClues = null;
        target.vpRegistrationFee = null;
        target.indicatorRegistrationFee = null;
        target.receivedRewards = null;
        target.scrollView = null;
        target.emptyPage = null;
    }
}
