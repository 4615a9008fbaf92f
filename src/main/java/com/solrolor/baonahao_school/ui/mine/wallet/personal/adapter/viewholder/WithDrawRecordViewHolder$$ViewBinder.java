/*
 * Fills and clears the five TextView fields of WithDrawRecordViewHolder, tvBottom included, for
 * ButterKnife.bind. Each field is looked up with findRequiredView, so a layout lacking any of the
 * five ids fails at bind time instead of leaving a null field.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.adapter.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;

public class WithDrawRecordViewHolder$$ViewBinder<T extends WithDrawRecordViewHolder> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tvTitle, "field 'tvTitle'");
        target.tvTitle = finder.castView(view, R.id.tvTitle, "field 'tvTitle'");
        view = finder.findRequiredView(source, R.id.tvPrice, "field 'tvPrice'");
        target.tvPrice = finder.castView(view, R.id.tvPrice, "field 'tvPrice'");
        view = finder.findRequiredView(source, R.id.tvTime, "field 'tvTime'");
        target.tvTime = finder.castView(view, R.id.tvTime, "field 'tvTime'");
        view = finder.findRequiredView(source, R.id.tvStatus, "field 'tvStatus'");
        target.tvStatus = finder.castView(view, R.id.tvStatus, "field 'tvStatus'");
        view = finder.findRequiredView(source, R.id.tvBottom, "field 'tvBottom'");
        target.tvBottom = finder.castView(view, R.id.tvBottom, "field 'tvBottom'");
    }

    @Override
    public void unbind(T target) {
        // Nulling every field releases the row's views. The holder must not be bound to a record
        // after this unless the views are bound again.
        target.tvTitle = null;
        target.tvPrice = null;
        target.tvTime = null;
        target.tvStatus = null;
        target.tvBottom = null;
    }
}
