/*
 * Finds RegisterActivity's phone, verification code, code sender and register views in the source
 * and assigns them to its fields, failing if any is absent. The sender and register views also get
 * click listeners that forward to the activity's single onClick, which tells them apart by view
 * id. unbind clears all four fields so the activity no longer holds its views.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;

public class RegisterActivity$$ViewBinder<T extends RegisterActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        target.phone = finder.castView(finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.verifyCode = finder.castView(finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'"), R.id.verifyCode, "field 'verifyCode'");
        // One lookup serves both the field and the click listener, and the description names both
        // so a missing view reports which binding needed it.
        view = finder.findRequiredView(source, R.id.verifyCodeSender, "field 'verifyCodeSender' and method 'onClick'");
        target.verifyCodeSender = finder.castView(view, R.id.verifyCodeSender, "field 'verifyCodeSender'");
        // The debouncing listener ignores repeat clicks that arrive in quick succession, so a
        // double tap does not reach onClick twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = finder.findRequiredView(source, R.id.register, "field 'register' and method 'onClick'");
        target.register = finder.castView(view, R.id.register, "field 'register'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.phone = null;
        target.verifyCode = null;
        target.verifyCodeSender = null;
        target.register = null;
    }
}
