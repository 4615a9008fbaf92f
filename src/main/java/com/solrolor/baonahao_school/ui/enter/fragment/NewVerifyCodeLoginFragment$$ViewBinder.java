/*
 * Connects three clickable views of the newer login screen to the fragment's single onClick
 * handler, after the base binder has done its own binding. Each lookup uses findRequiredView, so
 * if the layout lacks one of these ids, binding fails with the given description. Every listener
 * is a DebouncingOnClickListener, which filters rapid repeat taps before they reach onClick.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class NewVerifyCodeLoginFragment$$ViewBinder<T extends NewVerifyCodeLoginFragment> extends BaseLoginRegisterFragment$$ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        // Runs the base binder's work before the listeners here are added.
        super.bind(finder, target, source);
        View view;
        view = finder.findRequiredView(source, R.id.verifyCodeSender, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_logon_register, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
        view = finder.findRequiredView(source, R.id.btn_other, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                    View v
            ) {
                target.onClick(v);
            }
        });
    }

    /**
     * Adds nothing to the base unbind, because this binder stores no fields of its own and only
     * sets listeners on the views.
     */
    @Override
    public void unbind(T target) {
        super.unbind(target);
    }
}
