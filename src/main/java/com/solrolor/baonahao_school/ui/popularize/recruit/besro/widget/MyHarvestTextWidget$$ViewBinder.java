/*
 * Connects a MyHarvestTextWidget to its four text views. bind assigns the total and current number
 * views and their label views from the source, and unbind sets all four fields back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestTextWidget$$ViewBinder<T extends MyHarvestTextWidget> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Each lookup is required, so the inflated layout must contain all four ids. Otherwise
        // binding stops at the first missing one with its quoted field description.
        target.tvTotalNumber = finder.castView((View) finder.findRequiredView(source, R.id.tvTotalNumber, "field 'tvTotalNumber'"), R.id.tvTotalNumber, "field 'tvTotalNumber'");
        target.tvTotalDisplay = finder.castView((View) finder.findRequiredView(source, R.id.tvTotalDisplay, "field 'tvTotalDisplay'"), R.id.tvTotalDisplay, "field 'tvTotalDisplay'");
        target.tvCurrentNumber = finder.castView((View) finder.findRequiredView(source, R.id.tvCurrentNumber, "field 'tvCurrentNumber'"), R.id.tvCurrentNumber, "field 'tvCurrentNumber'");
        target.tvCurrentDisplay = finder.castView((View) finder.findRequiredView(source, R.id.tvCurrentDisplay, "field 'tvCurrentDisplay'"), R.id.tvCurrentDisplay, "field 'tvCurrentDisplay'");
    }

    @Override
    public void unbind(T target) {
        target.tvTotalNumber = null;
        target.tvTotalDisplay = null;
        target.tvCurrentNumber = null;
        target.tvCurrentDisplay = null;
    }
}
