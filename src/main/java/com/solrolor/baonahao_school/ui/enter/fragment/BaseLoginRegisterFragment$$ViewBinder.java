/*
 * Binds BaseLoginRegisterFragment's view fields to their layout ids through ButterKnife. For each
 * id, bind calls findRequiredView on source, which fails with the quoted field description when
 * the id is absent. castView then casts the view to the field's type, so a layout that lacks one
 * of these views or holds a different widget type fails at bind time, not at first use. unbind
 * nulls the same eleven fields, so the target no longer holds the views after the layout is torn
 * down.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.XAutoCompleteEditText;
import com.solrolor.baonahao_school.widget.XEditText;

/**
 * ButterKnife Binder
 */
public class BaseLoginRegisterFragment$$ViewBinder<T extends BaseLoginRegisterFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.phone, "field 'phone'");
        target.phone = (XAutoCompleteEditText) finder.castView(view, R.id.phone, "field 'phone'");
        view = finder.findRequiredView(source, R.id.verifyCode, "field 'verifyCode'");
        target.verifyCode = (XEditText) finder.castView(view, R.id.verifyCode, "field 'verifyCode'");
        view = finder.findRequiredView(source, R.id.verifyCodeSender, "field 'verifyCodeSender'");
        target.verifyCodeSender = (SecondsView) finder.castView(view, R.id.verifyCodeSender, "field 'verifyCodeSender'");
        view = finder.findRequiredView(source, R.id.verifyModule, "field 'verifyModule'");
        target.verifyModule = (LinearLayout) finder.castView(view, R.id.verifyModule, "field 'verifyModule'");
        view = finder.findRequiredView(source, R.id.password, "field 'password'");
        target.password = (XEditText) finder.castView(view, R.id.password, "field 'password'");
        view = finder.findRequiredView(source, R.id.passwordModule, "field 'passwordModule'");
        target.passwordModule = (LinearLayout) finder.castView(view, R.id.passwordModule, "field 'passwordModule'");
        view = finder.findRequiredView(source, R.id.btn_logon_register, "field 'btnLogonRegister'");
        target.btnLogonRegister = (Button) finder.castView(view, R.id.btn_logon_register, "field 'btnLogonRegister'");
        view = finder.findRequiredView(source, R.id.loginType, "field 'loginType'");
        target.loginType = (TextView) finder.castView(view, R.id.loginType, "field 'loginType'");
        view = finder.findRequiredView(source, R.id.btn_other, "field 'btn_other'");
        target.btn_other = (TextView) finder.castView(view, R.id.btn_other, "field 'btn_other'");
        view = finder.findRequiredView(source,R.id.passwordWangle, "field 'passwordWangle'");
        target.passwordWangle = (TextView) finder.castView(view, R.id.passwordWangle, "field 'passwordWangle'");
        // titleName has no access modifier, so this binder can assign it only because it shares
        // the fragment's package.
        view = finder.findRequiredView(source, R.id.titleName, "field 'titleName'");
        target.titleName = (TextView) finder.castView(view, R.id.titleName, "field 'titleName'");
    }

    @Override
    public void unbind(T target) {
        target.phone = null;
        target.verifyCode = null;
        target.verifyCodeSender = null;
        target.verifyModule = null;
        target.password = null;
        target.passwordModule = null;
        target.btnLogonRegister = null;
        target.loginType = null;
        target.btn_other = null;
        target.passwordWangle = null;
        target.titleName = null;
    }
}
