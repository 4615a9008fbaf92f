/*
 * Looks up the required displayData TextView in the source and assigns it to the holder's field on
 * bind, casting it to TextView; unbind sets the field back to null.
 */
package com.solrolor.baonahao_school.ui.base;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SaiXuanAdapter$SaiXuanViewHolder$$ViewBinder<T extends SaiXuanAdapter.SaiXuanViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.displayData = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.displayData, "field 'displayData'"), R.id.displayData, "field 'displayData'");
    }

    @Override
    public void unbind(T target) {
        target.displayData = null;
    }
}
