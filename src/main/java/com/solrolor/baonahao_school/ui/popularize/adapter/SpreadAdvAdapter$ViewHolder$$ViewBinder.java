/*
 * Copies four views out of an inflated advertisement list item into the fields of a
 * SpreadAdvAdapter$ViewHolder, and clears them again. bind looks up each id and casts the view to
 * the field's type; unbind sets the same four fields to null.
 */
package com.solrolor.baonahao_school.ui.popularize.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SpreadAdvAdapter$ViewHolder$$ViewBinder<T extends SpreadAdvAdapter$ViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws when the id is missing from the source, and the quoted text
        // names the field in that error.
        view = finder.findRequiredView(source, R.id.iv_popularize_background, "field 'background'");
        target.background = finder.castView(view, R.id.iv_popularize_background, "field 'background'");
        view = finder.findRequiredView(source, R.id.tv_the_title, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tv_the_title, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tv_merchantname, "field 'tvMerchantName'");
        target.tvMerchantName = finder.castView(view, R.id.tv_merchantname, "field 'tvMerchantName'");
        view = finder.findRequiredView(source, R.id.spread_adv_overlay, "field 'spreadAdvOverlay'");
        target.spreadAdvOverlay = finder.castView(view, R.id.spread_adv_overlay, "field 'spreadAdvOverlay'");
    }

    @Override
    public void unbind(T target) {
        target.background = null;
        target.tvTitle = null;
        target.tvMerchantName = null;
        target.spreadAdvOverlay = null;
    }
}
