/*
 * Connects a TwoFilterConditionWidget to its two text views. bind assigns the required tvLeft and
 * tvRight from the source, failing with the quoted field description if either id is missing, and
 * unbind sets both back to null.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class TwoFilterConditionWidget$$ViewBinder<T extends TwoFilterConditionWidget> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.tvLeft = finder.castView((View) finder.findRequiredView(source, R.id.tvLeft, "field 'tvLeft'"), R.id.tvLeft, "field 'tvLeft'");
        target.tvRight = finder.castView((View) finder.findRequiredView(source, R.id.tvRight, "field 'tvRight'"), R.id.tvRight, "field 'tvRight'");
    }

    @Override
    public void unbind(T target) {
        target.tvLeft = null;
        target.tvRight = null;
    }
}
