/*
 * Wires the six views of a popularize list item into a PopularizeViewHolder. bind finds each id in
 * the source and casts it to its field's type, and unbind sets the same six fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class PopularizeViewHolder$$ViewBinder<T extends PopularizeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // Each lookup throws if the id is absent and names the quoted field in the error, so a
        // layout missing any of these views fails at bind time rather than when a text is set.
        view = finder.findRequiredView(source, R.id.tv_the_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_the_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_mask_title, "field 'tvMaskTitle'");
        target.tvMaskTitle = finder.castView(view, R.id.tv_mask_title, "field 'tvMaskTitle'");
        view = finder.findRequiredView(source, R.id.tv_browser_num, "field 'tvBrowserNumber'");
        target.tvBrowserNumber = finder.castView(view, R.id.tv_browser_num, "field 'tvBrowserNumber'");
        view = finder.findRequiredView(source, R.id.tv_participate_num, "field 'tvParticipateNumber'");
        target.tvParticipateNumber = finder.castView(view, R.id.tv_participate_num, "field 'tvParticipateNumber'");
        view = finder.findRequiredView(source, R.id.tv_participate_rate, "field 'tvParticipateRate'");
        target.tvParticipateRate = finder.castView(view, R.id.tv_participate_rate, "field 'tvParticipateRate'");
        view = finder.findRequiredView(source, R.id.iv_popularize_background, "field 'background'");
        target.background = finder.castView(view, R.id.iv_popularize_background, "field 'background'");
    }

    @Override
    public void unbind(T target) {
        // After this, bindAdvertise on the same holder would hit null fields until bind runs
        // again.
        target.tvTitle = null;
        target.tvMaskTitle = null;
        target.tvBrowserNumber = null;
        target.tvParticipateNumber = null;
        target.tvParticipateRate = null;
        target.background = null;
    }
}
