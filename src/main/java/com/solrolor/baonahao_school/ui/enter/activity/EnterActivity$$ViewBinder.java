/*
 * Connects EnterActivity to its layout. bind looks up each view by id in the source and casts it
 * into the matching field. Clickable views get a debounced listener that forwards to the target's
 * single onClick, which then switches on the view id. unbind clears only the fields and leaves the
 * listeners in place. bind must run once the layout exists, because every lookup is required.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class EnterActivity$$ViewBinder<T extends EnterActivity> implements ViewBinder<T> {
    /**
     * findRequiredView throws when the id is not found in source, and the quoted text names the
     * field or method in that error. castView casts to the field's declared type, so a view of
     * another type fails here at bind time rather than later.
     */
    @Override public void bind(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.et_phone, "field 'etPhone'");
        target.etPhone = finder.castView(view, R.id.et_phone, "field 'etPhone'");
        view = finder.findRequiredView(source, R.id.password_enter, "field 'passwordEnter'");
        target.passwordEnter = finder.castView(view, R.id.password_enter, "field 'passwordEnter'");
        view = finder.findRequiredView(source, R.id.smscode_enter, "field 'smscodeEnter'");
        target.smscodeEnter = finder.castView(view, R.id.smscode_enter, "field 'smscodeEnter'");
        view = finder.findRequiredView(source, R.id.et_smscode, "field 'etSmscode'");
        target.etSmscode = finder.castView(view, R.id.et_smscode, "field 'etSmscode'");
        view = finder.findRequiredView(source, R.id.tv_get_smscode, "field 'tvGetSmscode' and method 'onClick'");
        target.tvGetSmscode = finder.castView(view, R.id.tv_get_smscode, "field 'tvGetSmscode'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_password_enter, "field 'tvPasswordEnter' and method 'onClick'");
        target.tvPasswordEnter = finder.castView(view, R.id.tv_password_enter, "field 'tvPasswordEnter'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_code_enter, "field 'tvCodeEnter' and method 'onClick'");
        target.tvCodeEnter = finder.castView(view, R.id.tv_code_enter, "field 'tvCodeEnter'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword' and method 'onClick'");
        target.tvForgetPassword = finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Submit and register have no field on the activity, only a click handler, so unbind has
        // nothing to clear for them.
        view = finder.findRequiredView(source, R.id.tv_submit_login, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_register, "method 'onClick'");
        ((View) view).setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Nulls each bound field so the activity keeps no view references afterwards; activity code
     * that may still run later, such as the countdown calls, checks the field for null.
     */
    @Override public void unbind(T target) {
        target.etPhone = null;
        target.passwordEnter = null;
        target.smscodeEnter = null;
        target.etSmscode = null;
        target.tvGetSmscode = null;
        target.tvPasswordEnter = null;
        target.tvCodeEnter = null;
        target.tvForgetPassword = null;
    }
}
