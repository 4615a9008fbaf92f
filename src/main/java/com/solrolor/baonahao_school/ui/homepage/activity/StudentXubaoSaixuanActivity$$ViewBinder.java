/*
 * Ties the filter sheet's title, confirm and reset buttons, root layout and RecyclerView to fields
 * of StudentXubaoSaixuanActivity, and nulls all five on unbind. The id layout_root maps to the
 * field layoutRoot, the only place where the id and the field name differ.
 */
package com.solrolor.baonahao_school.ui.homepage.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class StudentXubaoSaixuanActivity$$ViewBinder<T extends StudentXubaoSaixuanActivity> implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.titleName = finder.castView(view, R.id.titleName, "field 'titleName'");
        view = finder.findRequiredView(source, R.id.confirmFilter, "field 'confirmFilter'");
        target.confirmFilter = finder.castView(view, R.id.confirmFilter, "field 'confirmFilter'");
        view = finder.findRequiredView(source, R.id.resetFilter, "field 'resetFilter'");
        target.resetFilter = finder.castView(view, R.id.resetFilter, "field 'resetFilter'");
        view = finder.findRequiredView(source, R.id.layout_root, "field 'layoutRoot'");
        target.layoutRoot = finder.castView(view, R.id.layout_root, "field 'layoutRoot'");
        view = finder.findRequiredView(source, R.id.laiyuanRecycler, "field 'laiyuanRecycler'");
        target.laiyuanRecycler = finder.castView(view, R.id.laiyuanRecycler, "field 'laiyuanRecycler'");
    }

    @Override
    public void unbind(T target) {
        target.titleName = null;
        target.confirmFilter = null;
        target.resetFilter = null;
        target.layoutRoot = null;
        target.laiyuanRecycler = null;
    }

}
