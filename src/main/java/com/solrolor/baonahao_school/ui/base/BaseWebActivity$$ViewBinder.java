/*
 * Looks up the required emptyPage view in the source and assigns it to the activity's emptyPage
 * field on bind, casting it to EmptyPageLayout; unbind sets the field back to null.
 */
package com.solrolor.baonahao_school.ui.base;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;

public class BaseWebActivity$$ViewBinder<T extends BaseWebActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.emptyPage = (EmptyPageLayout) finder.castView((View) finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'"), R.id.emptyPage, "field 'emptyPage'");
    }

    @Override
    public void unbind(T target) {
        target.emptyPage = null;
    }
}
