/*
 * Binds CommissionSeekbar's two rate TextViews into its openCommissionRate and closeCommissionRate
 * fields, and sends clicks on each to the target's onClick through debouncing listeners. unbind
 * nulls both fields.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class CommissionSeekbar$$ViewBinder<T extends CommissionSeekbar> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // Each view is both a bound field and a click source, so a single lookup feeds both the
        // cast and the listener.
        view = finder.findRequiredView(source, R.id.openCommissionRate, "field 'openCommissionRate' and method 'onClick'");
        target.openCommissionRate = finder.castView(view, R.id.openCommissionRate, "field 'openCommissionRate'");
        // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap reaches onClick
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.closeCommissionRate, "field 'closeCommissionRate' and method 'onClick'");
        target.closeCommissionRate = finder.castView(view, R.id.closeCommissionRate, "field 'closeCommissionRate'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.openCommissionRate = null;
        target.closeCommissionRate = null;
    }
}
