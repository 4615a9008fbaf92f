/*
 * Binds GongHaiActivity's search title bar and its refreshable recycler with empty page. Each view
 * is looked up as a required view by id and cast to its field type, and unbind clears both fields.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

public class GongHaiActivity$$ViewBinder <T extends GongHaiActivity> implements ButterKnife.ViewBinder<T> {


    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.searchListTitleBar = finder.castView(finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'"),
                R.id.searchListTitleBar, "field 'searchListTitleBar'");
        target.recycleEmptypage = finder.castView(finder.findRequiredView(source, R.id.recycleEmptypage, "field 'recycleEmptypage'"),
                R.id.recycleEmptypage, "field 'recycleEmptypage'");

    }

    @Override
    public void unbind(final T target) {
        // Any field added to bind needs a matching null here so that the activity keeps no view
        // after unbind.
        target.searchListTitleBar=null;
        target.recycleEmptypage=null;

    }

}
