/*
 * Connects JiGouHeadFragment's jigouRecycle field to the layout's RecyclerView when bind runs with
 * a view source, and clears it again in unbind so the fragment drops the view reference.
 */
package com.solrolor.baonahao_school.ui.bi.fragment;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class JiGouHeadFragment$$ViewBinder<T extends com.solrolor.baonahao_school.ui.bi.fragment.JiGouHeadFragment> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, T target, Object s) {
        target.jigouRecycle = finder.castView(finder.findRequiredView(s, R.id.jigouRecycle, "field 'jigouRecycle'")
                , R.id.jigouRecycle, "field 'jigouRecycle'");

    }

    @Override
    public void unbind(T target) {
        target.jigouRecycle = null;
    }

}
