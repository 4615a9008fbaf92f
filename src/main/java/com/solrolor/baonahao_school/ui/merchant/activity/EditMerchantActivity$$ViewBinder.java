/*
 * Binds the single EditMerchantLayout view of EditMerchantActivity into its field and clears it on
 * unbind; no click handlers are set here.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class EditMerchantActivity$$ViewBinder<T extends EditMerchantActivity> implements ViewBinder<T> {
    @Override public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.edit_merchant_layout, "field 'editMerchantLayout'");
        target.editMerchantLayout = finder.castView(view, R.id.edit_merchant_layout, "field 'editMerchantLayout'");
    }

    @Override public void unbind(T target) {
        target.editMerchantLayout = null;
    }
}
