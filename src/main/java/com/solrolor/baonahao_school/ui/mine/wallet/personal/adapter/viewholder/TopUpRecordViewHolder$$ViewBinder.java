/*
 * Binds the four TextView fields of TopUpRecordViewHolder to their views and clears them again.
 * ButterKnife.bind finds this class by its name and calls bind, and unbind is for when the row's
 * views are released.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class TopUpRecordViewHolder$$ViewBinder<T extends TopUpRecordViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView throws if the id is missing from the layout, and the quoted field name
        // goes into that error message. castView then casts the view to the field's TextView type.
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
    }

    @Override
    public void unbind(T target) {
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.tvStatus = null;
    }
}
