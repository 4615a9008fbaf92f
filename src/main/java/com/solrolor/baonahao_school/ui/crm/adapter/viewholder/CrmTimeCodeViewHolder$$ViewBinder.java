/*
 * Fills the title and two option views of a time-code holder from its layout, and nulls all three
 * on unbind. A missing id fails binding at once.
 */
package com.solrolor.baonahao_school.ui.crm.adapter.viewholder;

import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class CrmTimeCodeViewHolder$$ViewBinder<T extends com.solrolor.baonahao_school.ui.crm.adapter.viewholder.CrmTimeCodeViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.title, "field 'title'");
        target.title = finder.castView(view, R.id.title, "field 'title'");
        // The `select` fields are public in the holder, so code outside it can reach them after
        // binding.
        view = finder.findRequiredView(source, R.id.select1, "field 'select1'");
        target.select1 = finder.castView(view, R.id.select1, "field 'select1'");
        view = finder.findRequiredView(source, R.id.select2, "field 'select2'");
        target.select2 = finder.castView(view, R.id.select2, "field 'select2'");
    }

    @Override
    public void unbind(T target) {
        target.title = null;
        target.select1 = null;
        target.select2 = null;
    }
}
