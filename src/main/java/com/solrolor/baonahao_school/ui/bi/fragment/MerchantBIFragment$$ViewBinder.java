/*
 * Binds MerchantBIFragment's indicator and indicatorPager fields to their views by id, casting
 * each to the field's type and failing if a required view is missing; unbind sets both back to
 * null.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantBIFragment$$ViewBinder<T extends MerchantBIFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object s) {
        target.indicator = finder.castView(finder.findRequiredView(s, R.id.indicator, "field 'indicator'")
                , R.id.indicator, "field 'indicator'");
        target.indicatorPager = finder.castView(finder.findRequiredView(s, R.id.indicatorPager, "field 'indicatorPager'")
                , R.id.indicatorPager, "field 'indicatorPager'");

    }

    @Override
    public void unbind(T target) {
        target.indicator = null;
        target.indicatorPager = null;
    }

}
