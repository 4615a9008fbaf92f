/*
 * Connects a MyHarvestWidget to its six text views: the statistic name, a left value and its name,
 * a right value and its name, and the details view. bind assigns each one from the source, and
 * unbind sets all six back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MyHarvestWidget$$ViewBinder<T extends MyHarvestWidget> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // All six lookups are required. If the layout lacks any of these ids, binding fails with
        // that field's quoted description instead of leaving a null field.
        target.statisticalName = finder.castView((View) finder.findRequiredView(source, R.id.statisticalName, "field 'statisticalName'"), R.id.statisticalName, "field 'statisticalName'");
        target.statisticalLeft = finder.castView((View) finder.findRequiredView(source, R.id.statisticalLeft, "field 'statisticalLeft'"), R.id.statisticalLeft, "field 'statisticalLeft'");
        target.statisticalLeftName = finder.castView((View) finder.findRequiredView(source, R.id.statisticalLeftName, "field 'statisticalLeftName'"), R.id.statisticalLeftName, "field 'statisticalLeftName'");
        target.statisticalRight = finder.castView((View) finder.findRequiredView(source, R.id.statisticalRight, "field 'statisticalRight'"), R.id.statisticalRight, "field 'statisticalRight'");
        target.statisticalRightName = finder.castView((View) finder.findRequiredView(source, R.id.statisticalRightName, "field 'statisticalRightName'"), R.id.statisticalRightName, "field 'statisticalRightName'");
        target.viewDetails = finder.castView((View) finder.findRequiredView(source, R.id.viewDetails, "field 'viewDetails'"), R.id.viewDetails, "field 'viewDetails'");
    }

    @Override
    public void unbind(T target) {
        // Clearing every field drops the widget's references to its views. After this, calls to
        // the widget's setters would hit null fields.
        target.statisticalName = null;
        target.statisticalLeft = null;
        target.statisticalLeftName = null;
        target.statisticalRight = null;
        target.statisticalRightName = null;
        target.viewDetails = null;
    }
}
