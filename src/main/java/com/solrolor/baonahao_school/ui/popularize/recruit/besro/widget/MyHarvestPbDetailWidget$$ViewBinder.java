/*
 * Connects a MyHarvestPbDetailWidget to its two progress children. bind looks up leftPb and
 * rightPb in the source view and assigns them to the widget, and unbind sets both fields back to
 * null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestPbDetailWidget$$ViewBinder<T extends MyHarvestPbDetailWidget> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // findRequiredView fails with the quoted field description if the id is not in the
        // inflated layout. castView then casts the view to the field's type.
        target.leftPb = finder.castView((View) finder.findRequiredView(source, R.id.leftPb, "field 'leftPb'"), R.id.leftPb, "field 'leftPb'");
        target.rightPb = finder.castView((View) finder.findRequiredView(source, R.id.rightPb, "field 'rightPb'"), R.id.rightPb, "field 'rightPb'");
    }

    @Override
    public void unbind(T target) {
        target.leftPb = null;
        target.rightPb = null;
    }
}
