/*
 * Binds CommissionRateActivity's four views: bind finds the circular seek bar, the rate label, the
 * open/close toggle bar and the status text by id, and casts each into the matching target field.
 * findRequiredView fails if any of these ids is missing. unbind nulls the same four fields so the
 * activity stops referencing them, and no click handlers are attached here.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.commission.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CircularSeekBar;
import com.solrolor.baonahao_school.ui.popularize.recruit.commission.widget.CommissionSeekBar;

public class CommissionRateActivity$$ViewBinder<T extends CommissionRateActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.circularSeekBar, "field 'circularSeekBar'");
        target.circularSeekBar = finder.castView(view, R.id.circularSeekBar, "field 'circularSeekBar'");
        view = finder.findRequiredView(source, R.id.commissionRate, "field 'commissionRate'");
        target.commissionRate = finder.castView(view, R.id.commissionRate, "field 'commissionRate'");
        view = finder.findRequiredView(source, R.id.commissionRateSeekBarState, "field 'commissionRateSeekBarState'");
        target.commissionRateSeekBarState = finder.castView(view, R.id.commissionRateSeekBarState, "field 'commissionRateSeekBarState'");
        view = finder.findRequiredView(source, R.id.commissionDisplay, "field 'commissionDisplay'");
        target.commissionDisplay = finder.castView(view, R.id.commissionDisplay, "field 'commissionDisplay'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field bind assigned; a field added to bind needs a matching line here.
        target.circularSeekBar = null;
        target.commissionRate = null;
        target.commissionRateSeekBarState = null;
        target.commissionDisplay = null;
    }
}
