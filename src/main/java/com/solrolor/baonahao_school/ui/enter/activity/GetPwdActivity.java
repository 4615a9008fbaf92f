/*
 * Password-reset screen with fields for phone, verification code, new password and confirmation. A
 * change in any field re-runs updateSendCodeButton and/or updateSubmitButton. These recompute the
 * validity flags from the current texts: the send-code button is enabled only for a valid phone,
 * and the submit button only when all four checks pass. Clicks pass the getNonSeparatorText values
 * to GetPwdPresenter, which drives the resend countdown back through startCountdown and
 * setSendCodeClickable. onDestroy cancels any running countdown.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import cn.aft.tools.Data;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.presenter.GetPwdPresenter;
import com.solrolor.baonahao_school.ui.enter.view.GetPwdView;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class GetPwdActivity extends BaseActivity implements GetPwdView {

    /**
     * These flags hold only the result of the latest check and are fully recomputed on each
     * update, so nothing should read them as a lasting state.
     */
    private boolean phoneValid = false;
    private boolean verifyCodeValid = false;
    private boolean passwordValid = false;
    private boolean passwordsMatch = false;
    @Bind(R.id.phone)
    XEditText phone;
    @Bind(R.id.verifyCode)
    XEditText verifyCode;
    @Bind(R.id.verifyCodeSender)
    SecondsView verifyCodeSender;
    @Bind(R.id.et_newPassword)
    XEditText etNewPassword;
    @Bind(R.id.et_confirm_newPassword)
    XEditText etConfirmNewPassword;
    @Bind(R.id.set)
    Button set;

    @Override
    protected BasePresenter createPresenterInstance() {
        return newPresenter();
    }

    protected GetPwdPresenter newPresenter() {
        return new GetPwdPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_getpwd;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupInputs();
    }

    private void setupInputs() {
        phone.setPattern(InputLimits.phoneNumberLength);
        verifyCode.setPattern(InputLimits.verifyCodeMaxLength);
        etNewPassword.setPattern(InputLimits.passwordMaxLength);
        etConfirmNewPassword.setPattern(InputLimits.passwordMaxLength);

        // Each listener keeps a reference to this activity and calls back into the two update
        // methods.
        phone.setOnTextChangeListener(new PhoneTextChangeListener(this));
        verifyCode.setOnTextChangeListener(new VerifyCodeTextChangeListener(this));
        etNewPassword.setOnTextChangeListener(new NewPasswordTextChangeListener(this));
        etConfirmNewPassword.setOnTextChangeListener(new ConfirmPasswordTextChangeListener(this));
        // Sets both buttons from whatever the fields hold at start, before any text change
        // arrives.
        updateSendCodeButton();
        updateSubmitButton();
    }

    final void updateSendCodeButton() {
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());
        // Enabled state follows phone validity only; clickability is set on its own by the
        // presenter through setSendCodeClickable.
        verifyCodeSender.setEnabled(phoneValid);
    }

    final void updateSubmitButton() {
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());
        // The code must be exactly the maximum length, not merely at most that. With a maximum of
        // 6, for example, a 5-character code leaves the button disabled.
        verifyCodeValid = Data.getLength(verifyCode.getNonSeparatorText()) == LimitResources.getVerifyCodeMaxLength();
        int passwordLength = etNewPassword.getNonSeparatorText().length();
        // Both bounds are inclusive.
        passwordValid = (passwordLength >= LimitResources.getPasswordMinLength() && passwordLength <= LimitResources.getPasswordMaxLength());
        // An exact, case-sensitive string comparison of the new password and its confirmation.
        passwordsMatch = etNewPassword.getNonSeparatorText().equals(etConfirmNewPassword.getNonSeparatorText());
        // Submit is enabled only when all four checks pass; any single failure disables it again.
        set.setEnabled(phoneValid && verifyCodeValid && passwordValid && passwordsMatch);
    }

    @OnClick({R.id.verifyCodeSender, R.id.set})
    public void onClick(View view) {
        // Both ids are the ones wired by the ViewBinder, so the default branch only covers other
        // views.
        switch (view.getId()) {
            // Sends the phone text as returned by getNonSeparatorText, the same value
            // updateSendCodeButton checked.
            case R.id.verifyCodeSender:
                ((GetPwdPresenter) presenter).sendVerifyCode(phone.getNonSeparatorText());
                break;
            // The confirmation text is passed along as well, not just the matched password.
            case R.id.set:
                ((GetPwdPresenter) presenter).submit(phone.getNonSeparatorText(), verifyCode.getNonSeparatorText(), etNewPassword.getNonSeparatorText(), etConfirmNewPassword.getNonSeparatorText());
                break;
            default:
                break;
        }
    }

    @Override
    public void startCountdown() {
        verifyCodeSender.startCountDown();
    }

    public void stopCountdown() {
        // verifyCodeSender becomes null once the binder's unbind has run, hence the guard.
        if (verifyCodeSender != null) {
            verifyCodeSender.cancelCountDown();
        }
    }

    @Override
    public void setSendCodeClickable(boolean clickable) {
        verifyCodeSender.setClickable(clickable);
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown first, so it no longer drives the view while the activity is torn
        // down.
        stopCountdown();
        super.onDestroy();
    }

    /**
     * Each field's listener re-checks the buttons that depend on that field.
     */
    static class PhoneTextChangeListener implements TextChangeListener {
        private final GetPwdActivity activity;

        PhoneTextChangeListener(GetPwdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTextChanged(Editable editable) {
            activity.updateSendCodeButton();
            activity.updateSubmitButton();
        }
    }

    /**
     * The code field only feeds the submit check, so only that button is refreshed.
     */
    static class VerifyCodeTextChangeListener implements TextChangeListener {
        private final GetPwdActivity activity;

        VerifyCodeTextChangeListener(GetPwdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTextChanged(Editable editable) {
            activity.updateSubmitButton();
        }
    }

    static class NewPasswordTextChangeListener implements TextChangeListener {
        private final GetPwdActivity activity;

        NewPasswordTextChangeListener(GetPwdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTextChanged(Editable editable) {
            activity.updateSubmitButton();
        }
    }

    static class ConfirmPasswordTextChangeListener implements TextChangeListener {
        private final GetPwdActivity activity;

        ConfirmPasswordTextChangeListener(GetPwdActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onTextChanged(Editable editable) {
            activity.updateSubmitButton();
        }
    }
}
