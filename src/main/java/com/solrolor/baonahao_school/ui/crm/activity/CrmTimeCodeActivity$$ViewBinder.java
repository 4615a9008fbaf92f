/*
 * Connects the time-code screen's three fields to its layout. bind looks up emptyPage,
 * recyclerTime and inivTime by id and casts each into the target, and unbind nulls the same three,
 * so both methods must change together.
 */
package com.solrolor.baonahao_school.ui.crm.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CrmTimeCodeActivity$$ViewBinder<T extends CrmTimeCodeActivity> implements ButterKnife.ViewBinder<T> {

    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
        target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
        view = finder.findRequiredView(source, R.id.recyclerTime, "field 'recyclerTime'");
        target.recyclerTime = finder.castView(view, R.id.recyclerTime, "field 'recyclerTime'");
        view = finder.findRequiredView(source, R.id.inivTime, "field 'inivTime'");
        target.inivTime = finder.castView(view, R.id.inivTime, "field 'inivTime'");
    }

    /**
     * After unbind the activity holds no view references, so later code that touches these fields
     * sees null.
     */
    @Override public void unbind(T target) {
        target.emptyPage = null;
        target.recyclerTime = null;
        target.inivTime = null;
    }
}
