/*
 * Generated binder that connects the banks field to its RecyclerView and clears it on unbind. A
 * missing view makes bind fail.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class SupportBanksActivity$$ViewBinder<T extends SupportBanksActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        target.banks = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.banks, "field 'banks'"), R.id.banks, "field 'banks'");
    }

    @Override
    public void unbind(T target) {
        target.banks = null;
    }
}
