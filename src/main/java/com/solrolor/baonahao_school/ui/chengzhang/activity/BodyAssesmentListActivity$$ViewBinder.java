/*
 * Binds the list screen's tab indicator, pager and content layout into the activity's fields by
 * resource id. unbind nulls those same three fields. Each lookup fails with the quoted field
 * description if its view is missing.
 */
package com.solrolor.baonahao_school.ui.chengzhang.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.shizhefei.view.indicator.FixedIndicatorView;
import com.solrolor.baonahao_school.R;

public class BodyAssesmentListActivity$$ViewBinder<T extends BodyAssesmentListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The field is named indicator, but it is bound to the fixedIndicatorView id, and the
        // description string uses the field name.
        view = finder.findRequiredView(source, R.id.fixedIndicatorView, "field 'indicator'");
        target.indicator = finder.castView(view, R.id.fixedIndicatorView, "field 'indicator'");
        view = finder.findRequiredView(source, R.id.indicatorPager, "field 'indicatorPager'");
        target.indicatorPager = finder.castView(view, R.id.indicatorPager, "field 'indicatorPager'");
        view = finder.findRequiredView(source, R.id.ll_content, "field 'llContent'");
        target.llContent = finder.castView(view, R.id.ll_content, "field 'llContent'");
    }

    @Override
    public void unbind(T target) {
        target.indicator = null;
        target.indicatorPager = null;
        target.llContent = null;
    }
}
