/*
 * Finds the required merchantInformation view in the source by resource id, casts it to EditText
 * and assigns it to the target activity; unbind sets that field back to null.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantBasicInformationEditActivity$$ViewBinder<T extends MerchantBasicInformationEditActivity> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.merchantInformation, "field 'merchantInformation'");
        target.merchantInformation = finder.castView(view, R.id.merchantInformation, "field 'merchantInformation'");
    }

    @Override public void unbind(T target) {
        target.merchantInformation = null;
    }
}
