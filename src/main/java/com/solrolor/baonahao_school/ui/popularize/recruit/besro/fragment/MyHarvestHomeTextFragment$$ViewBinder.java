/*
 * Binds the layout's single MyHarvestTextWidget to textDetailWidget, failing with the quoted field
 * name if the id is missing, and nulls that field again on unbind.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget.MyHarvestTextWidget;

public class MyHarvestHomeTextFragment$$ViewBinder<T extends MyHarvestHomeTextFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.textDetailWidget, "field 'textDetailWidget'");
        target.textDetailWidget = finder.castView(view, R.id.textDetailWidget, "field 'textDetailWidget'");
    }

    @Override
    public void unbind(T target) {
        target.textDetailWidget = null;
    }
}
