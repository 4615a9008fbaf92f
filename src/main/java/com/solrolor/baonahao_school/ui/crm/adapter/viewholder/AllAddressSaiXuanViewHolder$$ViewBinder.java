/*
 * Looks up the address name view in a holder's layout, casts it and stores it in the holder's
 * field, then clears the field again on unbind.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class AllAddressSaiXuanViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.adapter.viewholder.AllAddressSaiXuanViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // A required lookup: if the layout has no view with this id, binding fails right away.
        view = finder.findRequiredView(source, R.id.addressName, "field 'addressName'");
        target.addressName = finder.castView(view, R.id.addressName, "field 'addressName'");
    }

    @Override
    public void unbind(T target) {
        target.addressName = null;
    }
}
