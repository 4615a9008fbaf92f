/*
 * Extends the base binder: super.bind fills the shared fields first, then three ids get debounced
 * click listeners. Each listener calls target.onClick, which tells the views apart by id.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

/**
 * ButterKnife Binder
 */
public class NewRegisterFragment$$ViewBinder<T extends NewRegisterFragment> extends BaseLoginRegisterFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        super.bind(finder, target, source);

        View view;
        view = finder.findRequiredView(source, R.id.verifyCodeSender, "method 'onClick'");
        // DebouncingOnClickListener ignores a second click that arrives in the same frame as the
        // first, so a quick double tap sends one request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_logon_register, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_other, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind(T target) {
        super.unbind(target);

    }
}
