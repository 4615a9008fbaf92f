/*
 * Binds six fields of GetPwdActivity and sends clicks on verifyCodeSender and set to the
 * activity's onClick. Every view is required, so a missing id throws during bind. Both click
 * handlers are DebouncingOnClickListener instances, so a burst of quick taps reaches onClick once
 * instead of once per tap.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.XEditText;

public class GetPwdActivity$$ViewBinder<T extends GetPwdActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        target.phone = finder.castView((View) finder.findRequiredView(source, R.id.phone, "field 'phone'"), R.id.phone, "field 'phone'");
        target.verifyCode = finder.castView((View) finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'"), R.id.verifyCode, "field 'verifyCode'");
        // The same local view is reused for the second clickable view below. The lookup message
        // names both the field and the click method that depend on it.
        View view = (View) finder.findRequiredView(source, R.id.verifyCodeSender, "field 'verifyCodeSender' and method 'onClick'");
        target.verifyCodeSender = finder.castView(view, R.id.verifyCodeSender, "field 'verifyCodeSender'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.et_newPassword, "field 'etNewPassword'"), R.id.et_newPassword, "field 'etNewPassword'");
        target.etConfirmNewPassword = finder.castView((View) finder.findRequiredView(source, R.id.et_confirm_newPassword, "field 'etConfirmNewPassword'"), R.id.et_confirm_newPassword, "field 'etConfirmNewPassword'");
        // The submit button gets the same debounced forwarding to onClick. onClick then tells the
        // two buttons apart by id.
        view = (View) finder.findRequiredView(source, R.id.set, "field 'set' and method 'onClick'");
        target.set = finder.castView(view, R.id.set, "field 'set'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Only the fields are cleared; the click listeners stay attached to the views.
     */
    @Override
    public void unbind(T target) {
        target.phone = null;
        target.verifyCode = null;
        target.verifyCodeSender = null;
        target.etNewPassword = null;
        target.etConfirmNewPassword = null;
        target.set = null;
    }
}
