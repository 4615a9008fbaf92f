/*
 * Binds the help TextView into tvLine, and hooks both tv_line and spreadAd to the target's onClick
 * through debouncing listeners. spreadAd gets a listener but no field, so unbind clears only
 * tvLine.
 */
package com.solrolor.baonahao_school.ui.popularize.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class EmptyPagePopularizeLayout$$ViewBinder<T extends EmptyPagePopularizeLayout> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onClick'");
        target.tvLine = finder.castView(view, R.id.tv_line, "field 'tvLine'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // A missing spreadAd view still makes findRequiredView throw, even though no field holds
        // it.
        view = finder.findRequiredView(source, R.id.spreadAd, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.tvLine = null;
    }
}
