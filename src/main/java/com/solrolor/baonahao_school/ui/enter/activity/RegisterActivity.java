/*
 * Phone-number registration screen: the user enters a phone number, requests a verification code
 * and submits both to a RegisterPresenter2. A shared text watcher reruns two checks on every edit.
 * The send button is enabled only for a valid phone number, and the register button only when the
 * code has the full required length and the phone is also valid. The presenter reports back
 * through the ProgressView callbacks: onRefreshDone starts the resend countdown, and hideProgress
 * shows a success toast and moves on to password setup after one second.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.ui.ValueHolder;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.contract.ProgressView;
import com.solrolor.baonahao_school.ui.enter.presenter.RegisterPresenter2;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;
import com.solrolor.www.lib.tools.check.LengthUtils;

/**
 * 注册页面
 */
@Deprecated
public class RegisterActivity extends BaseActivity implements ProgressView {
    @Bind(R.id.phone)
    XEditText phone;
    @Bind(R.id.verifyCode)
    XEditText verifyCode;
    @Bind(R.id.verifyCodeSender)
    SecondsView verifyCodeSender;
    @Bind(R.id.register)
    Button register;

    /**
     * Both inputs share one watcher, and any edit re-evaluates both buttons, because the register
     * button also depends on the phone check.
     */
    private TextChangeListener textWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(Editable s) {
            updateSendButton();
            updateSubmitButton();
        }
    };

    /**
     * These hold the results of the last checks. updateSubmitButton reads phoneValid, so
     * updateSendButton must always run first.
     */
    private boolean phoneValid;
    private boolean codeValid;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected RegisterPresenter2 createPresenter() {
        return new RegisterPresenter2();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register2;
    }

    @Override
    protected void initViews() {
        super.initViews();
        phone.setPattern(InputLimits.phoneNumberLength);
        verifyCode.setPattern(InputLimits.verifyCodeMaxLength);
        setupListeners();
    }

    private void setupListeners() {
        phone.setOnTextChangeListener(textWatcher);
        verifyCode.setOnTextChangeListener(textWatcher);
        // Runs once before any edit so the buttons match the initial, possibly empty, text, in the
        // same order the watcher uses.
        updateSendButton();
        updateSubmitButton();
    }

    private void updateSendButton() {
        // Validates the text with separators removed, so formatting characters in the field do not
        // affect the check.
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());
        verifyCodeSender.setEnabled(phoneValid);
    }

    private void updateSubmitButton() {
        // Requires exactly the maximum code length. For example, if the limit were 6, "12345"
        // gives 5, which is not 6, so register stays disabled.
        codeValid = LengthUtils.lengthOf(verifyCode.getNonSeparatorText()) == LimitResources.getVerifyCodeMaxLength();
        register.setEnabled(codeValid && phoneValid);
    }

    @Override
    public void onRefreshDone() {
        verifyCodeSender.startCountDown();
    }

    /**
     * 停止发送验证码的倒数计时
     */
    public void stopCountdown() {
        verifyCodeSender.cancelCountDown();
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown before teardown so it is not left running after the screen goes
        // away.
        stopCountdown();
        super.onDestroy();
    }

    @OnClick({R.id.verifyCodeSender, R.id.register})
    public void onClick(View view) {
        // The cast holds because createPresenter is declared to return RegisterPresenter2, so any
        // override also returns that type.
        switch (view.getId()) {
            case R.id.verifyCodeSender:
                ((RegisterPresenter2) presenter).requestVerificationCode(phone.getNonSeparatorText());
                break;
            case R.id.register:
                ((RegisterPresenter2) presenter).register(phone.getNonSeparatorText(), verifyCode.getNonSeparatorText());
                break;
        }
    }

    /**
     * 注册协议
     */
    public void onProtocol(View view) {
        ActivityNavigator.getInstance().startActivity(getHostActivity(), ProtocolsActivity.class);
    }

    @Override
    public void showVerifyCode(String code) {
        // Fills in the code only in debug mode and only for a non-empty value; otherwise the user
        // has to type it.
        if (!TextUtils.isEmpty(code) && AppFlags.debugMode)
            verifyCode.setText(code);
    }

    @Override
    public void setRefreshing(boolean value) {
        // The sender's clickability follows the presenter's value and is separate from the enabled
        // state that updateSendButton sets.
        verifyCodeSender.setClickable(value);
    }

    @Override
    public void hideProgress() {
        ToastUtils.showLayoutToast(R.layout.toast_register_success, Toast.LENGTH_SHORT);
        // The one-second delay lets the success toast show before the screen changes. finish keeps
        // registration out of the back stack once password setup opens.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                EventBus.post(new ValueHolder("LoginActivity"));
                // 注册完成后进入密码设置界面
                ActivityNavigator.getInstance().startActivity(getHostActivity(), PasswordSettingActivity.class);
                finish();
            }
        }, 1000L);
    }
}
