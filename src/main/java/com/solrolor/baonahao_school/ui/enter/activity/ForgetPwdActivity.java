/*
 * Runs the forgot-password form: phone, verification code and new password inputs whose contents
 * decide whether two buttons are enabled. Each text change recomputes validity. The code sender is
 * enabled only for a valid phone, and the submit button only when all three fields pass. Clicks
 * hand the field text to the reset presenter, which reports back through the LoginView callbacks.
 * onRefreshDone starts the resend countdown, setRefreshing toggles the sender's clickability, and
 * onLoginSuccess shows a toast and closes the screen. A verification popup forwards a completed
 * captcha to the presenter.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.contract.LoginView;
import com.solrolor.baonahao_school.ui.enter.presenter.ForgetPasswordPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.EditTextUtils;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XAutoCompleteEditText;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.baonahao_school.widget.dialog2.VerificationPopup;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.LengthUtils;

public class ForgetPwdActivity extends BaseActivity implements LoginView {

    @Bind(R.id.phone)
    XAutoCompleteEditText phone;
    @Bind(R.id.verifyCode)
    XEditText verifyCode;
    @Bind(R.id.verifyCodeSender)
    SecondsView verifyCodeSender;
    @Bind(R.id.password)
    XEditText password;
    @Bind(R.id.back)
    ImageView back;
    @Bind(R.id.btn_logon_register)
    Button btn_logon_register;
    @Bind(R.id.bg)
    ImageView bg;
    @Bind(R.id.titleName)
    TextView titleName;
    @Bind(R.id.loginType)
    protected TextView loginType;
    @Bind(R.id.passwordWangle)
    protected TextView passwordWangle;
    @Bind(R.id.btn_other)
    Button btnOther;

    /**
     * These flags are overwritten by updateSendButton and updateSubmitButton from the current
     * field text, not tracked incrementally.
     */
    private boolean phoneValid = false;
    private boolean verifyCodeValid = false;
    private boolean passwordValid = false;


    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected ForgetPasswordPresenter createPresenter() {
        return new ForgetPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getpwd;
    }

    @Override
    protected void initViews() {
        super.initViews();

        setupViews();
    }

    /**
     * The layout also carries login controls, so the alternate button, loginType and
     * passwordWangle views are hidden here, and the title and submit label are replaced.
     */
    private void setupViews() {
        btnOther.setVisibility(View.GONE);
        titleName.setText("忘记密码");
        // Spaces are blocked in all three fields, and each field gets its pattern from InputLimits
        // before the listeners are attached.
        EditTextUtils.disableSpaces(phone);
        EditTextUtils.disableSpaces(password);
        EditTextUtils.disableSpaces(verifyCode);
        phone.setPattern(InputLimits.phoneNumberLength);
        verifyCode.setPattern(InputLimits.verifyCodeMaxLength);
        password.setPattern(InputLimits.passwordMaxLength);
        btn_logon_register.setText("确定");
        loginType.setVisibility(View.GONE);
        passwordWangle.setVisibility(View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 手机输入
        phone.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable s) {
                // A phone change affects both buttons; the code and password listeners refresh
                // only submit, because the sender depends on the phone alone.
                updateSendButton();
                updateSubmitButton();
            }
        });
        verifyCode.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        password.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable s) {
                updateSubmitButton();
            }
        });
        // Runs both checks once, so the button states match the initial field contents before any
        // text change.
        updateSendButton();
        updateSubmitButton();
        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolsActivity.startWithShare(getHostActivity(), "view/TopLine/topLine.html",
                        "爱校功能亮点", PromoCardFactory.createDefaultCard());
            }
        });
        // The popup is kept in a field so that dismissDialog can close it later; a completed
        // captcha id and code go to verifyCaptcha, and onIncomplete does nothing.
        verificationPopup =   new VerificationPopup(getHostActivity(),new VerificationPopup.OnVerificationListener() {
            @Override
            public void onComplete(String id, String verificationCode) {
                    ((ForgetPasswordPresenter) presenter).verifyCaptcha(id,verificationCode);
            }
            @Override
            public void onIncomplete() {

            }
        });
    }//end setup views


    private void updateSendButton() {

        // Validation uses the field's non-separator text, the same text that is later sent to the
        // presenter.
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());

        verifyCodeSender.setEnabled(phoneValid);
    }
    @Override
    public void dismissDialog() {
        if (verificationPopup != null && verificationPopup.isShowing()) {
            verificationPopup.dismiss();
        }
    }
    private void updateSubmitButton() {

        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());

        // The code counts as valid only at exactly the maximum length; if that limit were 6, both
        // five and seven characters would keep submit disabled.
        verifyCodeValid = LengthUtils.lengthOf(verifyCode.getNonSeparatorText()) == LimitResources.getVerifyCodeMaxLength();

        int length = password.getNonSeparatorText().length();

        // Both bounds are inclusive: a length equal to the minimum or to the maximum passes.
        passwordValid = length >= LimitResources.getPasswordMinLength()
                && length <= LimitResources.getPasswordMaxLength();

        btn_logon_register.setEnabled(phoneValid && verifyCodeValid && passwordValid);

    }

    /**
     * Both ids arrive here through the binder's debounced listeners. The sender can only be tapped
     * after the phone check has enabled it. Submit is enabled only when all three fields pass.
     */
    @OnClick({R.id.verifyCodeSender, R.id.btn_logon_register})
    public void onClick(View target) {
        switch (target.getId()) {
            case R.id.verifyCodeSender:
                ((ForgetPasswordPresenter) presenter).requestVerificationCode(phone.getNonSeparatorText());
                break;
            case R.id.btn_logon_register:
                ((ForgetPasswordPresenter) presenter).resetPassword(phone.getNonSeparatorText(), verifyCode.getNonSeparatorText(), password.getNonSeparatorText());
                break;
            default:
                break;
        }

    }

    @Override
    public void onRefreshDone() {
        verifyCodeSender.startCountDown();
    }

    /**
     * The null check covers a call after unbind has cleared the field.
     */
    public void stopCountdown() {
        if (verifyCodeSender != null) {
            verifyCodeSender.cancelCountDown();
        }
    }

    @Override
    public void setRefreshing(boolean loadVerifyCode) {
        // The flag maps directly to the sender's clickability, so false blocks taps until true is
        // passed again.
        verifyCodeSender.setClickable(loadVerifyCode);
    }




    /**
     * Cancels the countdown before the base teardown, so it does not keep running against a closed
     * screen.
     */
    @Override
    protected void onDestroy() {
        stopCountdown();
        super.onDestroy();
    }

    /**
     * Error messages are not shown to the user; only in debug mode is a non-empty message written
     * into the code field.
     */
    @Override
    public void showError(String message) {
        if (!TextUtils.isEmpty(message)) {
            if (AppFlags.debugMode) {
                verifyCode.setText(message);
            }
        }
    }

    VerificationPopup verificationPopup = null;
    @Override
    public void onLoginSuccess() {
       showToast("密码修改成功");
                finish();
    }
}
