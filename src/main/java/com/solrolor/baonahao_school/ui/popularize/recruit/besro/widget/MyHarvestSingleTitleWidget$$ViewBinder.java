/*
 * Connects a MyHarvestSingleTitleWidget to its two text views. bind finds the required titleName
 * and viewDetail views in the source and assigns them, and unbind sets both fields to null again.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestSingleTitleWidget$$ViewBinder<T extends MyHarvestSingleTitleWidget> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // A missing id fails at once with the quoted field name, rather than leaving the field
        // null for a later call to hit.
        target.titleName = finder.castView((View) finder.findRequiredView(source, R.id.titleName, "field 'titleName'"), R.id.titleName, "field 'titleName'");
        target.viewDetail = finder.castView((View) finder.findRequiredView(source, R.id.viewDetail, "field 'viewDetail'"), R.id.viewDetail, "field 'viewDetail'");
    }

    @Override
    public void unbind(T target) {
        target.titleName = null;
        target.viewDetail = null;
    }
}
