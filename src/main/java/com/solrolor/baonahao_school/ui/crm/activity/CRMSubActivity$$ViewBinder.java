/*
 * Binds the activity's searchListTitleBar field to the view with that id in the given source, and
 * unbind sets the field back to null.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.widget.TitleSearchPreparationWidget;

public class CRMSubActivity$$ViewBinder<T extends CRMSubActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the field description if the id is absent, so the activity's
        // layout must contain searchListTitleBar.
        view = finder.findRequiredView(source, R.id.searchListTitleBar, "field 'searchListTitleBar'");
        target.searchListTitleBar = finder.castView(view, R.id.searchListTitleBar, "field 'searchListTitleBar'");
    }

    @Override public void unbind(T target) {
        target.searchListTitleBar = null;
    }
}
