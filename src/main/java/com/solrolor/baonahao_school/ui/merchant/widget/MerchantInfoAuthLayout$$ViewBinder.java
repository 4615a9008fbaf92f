/*
 * Binds MerchantInfoAuthLayout's icon, name and status views by id from source, failing with the
 * quoted description if a view is missing or has the wrong type. Unlike the other binders, it sets
 * no click listeners, and unbind clears the same three fields.
 */
package com.solrolor.baonahao_school.ui.merchant.widget;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.solrolor.baonahao_school.R;

public class MerchantInfoAuthLayout$$ViewBinder<T extends MerchantInfoAuthLayout> implements ViewBinder<T> {
    @Override
    public void bind(Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.merchant_icon, "field 'merchantIcon'");
        target.merchantIcon = finder.castView(view, R.id.merchant_icon, "field 'merchantIcon'");
        view = finder.findRequiredView(source, R.id.merchant_name, "field 'merchantName'");
        target.merchantName = finder.castView(view, R.id.merchant_name, "field 'merchantName'");
        view = finder.findRequiredView(source, R.id.authstate, "field 'authstate'");
        target.authstate = finder.castView(view, R.id.authstate, "field 'authstate'");
    }

    @Override
    public void unbind(T target) {
        target.merchantIcon = null;
        target.merchantName = null;
        target.authstate = null;
    }
}
