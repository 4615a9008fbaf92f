/*
 * Login screen with two modes, password and SMS code, tracked in loginMode. The toggle links swap
 * which inputs are visible, clear the input just shown and stop any code countdown. Taps reach
 * onClick through the binder, which sends the stripped phone number and the secret to
 * EnterPresenter. The presenter answers through EnterView, for example with startCountdown after a
 * code request. The forgot-password and register screens are started for a result, and this screen
 * closes only when each returns its paired result code.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.LauncherManager;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.b.EnterPresenter;
import com.solrolor.baonahao_school.ui.enter.c.EnterView;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.XEditText;

public class EnterActivity extends BaseActivity implements EnterView {

    @Bind(R.id.et_phone) XEditText etPhone;
    @Bind(R.id.password_enter) XEditText passwordEnter;
    @Bind(R.id.smscode_enter) RelativeLayout smscodeEnter;
    @Bind(R.id.et_smscode) EditText etSmscode;
    @Bind(R.id.tv_get_smscode) SecondsView tvGetSmscode;
    @Bind(R.id.tv_password_enter) TextView tvPasswordEnter;//使用密码登陆
    @Bind(R.id.tv_code_enter) TextView tvCodeEnter;//使用验证码登陆
    @Bind(R.id.tv_forget_password) TextView tvForgetPassword;

    /**
     * 1 means password login and 2 means SMS code login. submitLogin reads it to pick the
     * presenter call and also passes it along. It starts at 1.
     */
    private int loginMode = 1;

    @Override protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    protected EnterPresenter newPresenter() {
        return new EnterPresenter();
    }

    @OnClick({ R.id.tv_code_enter, R.id.tv_submit_login, R.id.tv_forget_password, R.id.tv_register,
            R.id.tv_password_enter, R.id.tv_get_smscode })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_code_enter:
                showSmscodeLogin();
                break;

            case R.id.tv_submit_login:
                submitLogin();
                break;

            case R.id.tv_forget_password:
                LauncherManager.getLauncher().launchForResult(this, GetPwdActivity.class, 17);
                break;

            case R.id.tv_register:
                LauncherManager.getLauncher().launchForResult(this, RegisterActivity.class, 19);
                break;

            case R.id.tv_password_enter:
                showPasswordLogin();
                break;

            case R.id.tv_get_smscode:
                ((EnterPresenter) _presenter).requestSmsCode(etPhone.getText().toString().replaceAll(" ", ""));
                break;
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_enter;
    }

    @Override protected void onViewCreated() {
        super.onViewCreated();

        passwordEnter.setHasNoSeparator(true);
        passwordEnter.setRightMarkerDrawable(R.drawable.ic_eye_closed);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each launched screen is paired with one accepted result code: request 17 closes this
        // screen only on 18, and request 19 only on 20. Any other result, including a cancel,
        // leaves the login screen open.
        if (requestCode == 17 && resultCode == 18 ) {
            finish();
        }else if (requestCode == 19 && resultCode == 20 ) {
            finish();
        }
    }

    /**
     * 提交登录
     */
    private void submitLogin() {
        // A mode other than 1 or 2 matches no case, so nothing is sent.
        switch (loginMode) {
            case 1://密码登录
                ((EnterPresenter) _presenter).loginWithPassword(etPhone.getText().toString().replaceAll(" ", ""), passwordEnter.getText().toString(),
                        loginMode);
                break;
            case 2://验证码登录
                ((EnterPresenter) _presenter).loginWithSmsCode(etPhone.getText().toString().replaceAll(" ", ""), etSmscode.getText().toString(), loginMode);
                break;
        }
    }

    /**
     * 显示验证码登录
     */
    private void showSmscodeLogin() {
        loginMode = 2;
        passwordEnter.setVisibility(View.GONE);
        smscodeEnter.setVisibility(View.VISIBLE);
        tvForgetPassword.setVisibility(View.GONE);
        tvPasswordEnter.setVisibility(View.VISIBLE);
        tvCodeEnter.setVisibility(View.GONE);
        // The code field is cleared and the timer stopped, so the SMS mode starts with an empty
        // code box.
        etSmscode.setText("");
        // The field is nulled by the binder's unbind, so this check covers a call made after that.
        if (tvGetSmscode != null) {
            tvGetSmscode.stop();
        }
    }

    /**
     * 显示密码登录
     */
    private void showPasswordLogin() {
        loginMode = 1;
        passwordEnter.setVisibility(View.VISIBLE);
        smscodeEnter.setVisibility(View.GONE);
        tvForgetPassword.setVisibility(View.VISIBLE);
        tvPasswordEnter.setVisibility(View.GONE);
        tvCodeEnter.setVisibility(View.VISIBLE);
        // Switching back clears the password field, mirroring how showSmscodeLogin clears the code
        // field.
        passwordEnter.setText("");
        if (tvGetSmscode != null) {
            tvGetSmscode.stop();
        }
    }

    /**
     * Called by the presenter through EnterView. Unlike the other timer calls it has no null
     * check, so it expects the views to still be bound.
     */
    @Override public void startCountdown() {
        tvGetSmscode.start();
    }

    public void stopCountdown() {
        if (tvGetSmscode != null) {
            tvGetSmscode.stop();
        }
    }

    /**
     * The countdown is stopped after the base class has run its own teardown.
     */
    @Override protected void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }

    /**
     * Any progress dialog still showing is closed whenever the screen leaves the foreground.
     */
    @Override protected void onStop() {
        super.onStop();
        dismissProgressDialog();
    }
}
