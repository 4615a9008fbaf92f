/*
 * Binds the required merchants ListView in the source to the activity's merchants field, failing
 * if the id is missing, and clears the field on unbind.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class MerchantsActivity$$ViewBinder<T extends MerchantsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.merchants, "field 'merchants'");
        target.merchants = finder.castView(view, R.id.merchants, "field 'merchants'");
    }

    @Override
    public void unbind(T target) {
        target.merchants = null;
    }
}
