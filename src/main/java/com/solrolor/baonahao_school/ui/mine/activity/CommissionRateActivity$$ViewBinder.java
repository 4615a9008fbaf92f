/*
 * Looks up each of the three required views in the source by resource id, casts it to its field's
 * type and assigns it to the matching field of the target activity. unbind sets the same three
 * fields back to null, so the activity stops holding the views.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CommissionRateActivity$$ViewBinder<T extends CommissionRateActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView uses the quoted field description when it reports a missing view, so
        // the layout must contain all three ids.
        view = finder.findRequiredView(source, R.id.circularSeekBar, "field 'circularSeekBar'");
        target.circularSeekBar = finder.castView(view, R.id.circularSeekBar, "field 'circularSeekBar'");
        view = finder.findRequiredView(source, R.id.commissionRateSeekBarState, "field 'commissionRateSeekBarState'");
        target.commissionRateSeekBarState = finder.castView(view, R.id.commissionRateSeekBarState, "field 'commissionRateSeekBarState'");
        view = finder.findRequiredView(source, R.id.commissionRate, "field 'commissionRate'");
        target.commissionRate = finder.castView(view, R.id.commissionRate, "field 'commissionRate'");
    }

    @Override public void unbind(T target) {
        target.circularSeekBar = null;
        target.commissionRateSeekBarState = null;
        target.commissionRate = null;
    }
}
