/*
 * Finds the required merchantContent view in the source by resource id, casts it to EditText and
 * assigns it to the target activity; unbind sets that field back to null.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class EditMerchantAuthInformationActivity$$ViewBinder<T extends EditMerchantAuthInformationActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.merchantContent, "field 'merchantContent'");
        target.merchantContent = finder.castView(view, R.id.merchantContent, "field 'merchantContent'");
    }

    @Override public void unbind(T target) {
        target.merchantContent = null;
    }
}
