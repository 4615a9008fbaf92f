/*
 * Binds the five text views of a recommend-record row. bind finds each id inside source, casts it
 * and stores it into the matching holder field; unbind nulls the same five fields.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyRecommendRecordHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.popularize.recruit.besro.adapter.viewholder.MyRecommendRecordHolder> implements butterknife.ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each lookup is required, so a row layout lacking one of these ids throws during bind and
        // the fields after it stay unset. castView likewise fails when the found view cannot be
        // cast to the field's type.
        view = finder.findRequiredView(source, R.id.tvRecommendTime, "field 'tvRecommendTime'");
        target.tvRecommendTime = finder.castView(view, R.id.tvRecommendTime, "field 'tvRecommendTime'");
        view = finder.findRequiredView(source, R.id.tvRecommendStatus, "field 'tvRecommendStatus'");
        target.tvRecommendStatus = finder.castView(view, R.id.tvRecommendStatus, "field 'tvRecommendStatus'");
        view = finder.findRequiredView(source, R.id.tvNewCommissionStatus, "field 'tvNewCommissionStatus'");
        target.tvNewCommissionStatus = finder.castView(view, R.id.tvNewCommissionStatus, "field 'tvNewCommissionStatus'");
        view = finder.findRequiredView(source, R.id.tvOldCommissionStatus, "field 'tvOldCommissionStatus'");
        target.tvOldCommissionStatus = finder.castView(view, R.id.tvOldCommissionStatus, "field 'tvOldCommissionStatus'");
        view = finder.findRequiredView(source, R.id.tvCluesPrice, "field 'tvCluesPrice'");
        target.tvCluesPrice = finder.castView(view, R.id.tvCluesPrice, "field 'tvCluesPrice'");
    }

    @Override public void unbind(T target) {
        target.tvRecommendTime = null;
        target.tvRecommendStatus = null;
        target.tvNewCommissionStatus = null;
        target.tvOldCommissionStatus = null;
        target.tvCluesPrice = null;
    }
}
