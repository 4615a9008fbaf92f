/*
 * Screen for changing the password with a verification code, driven by a PasswordPresenter. The
 * phone field is filled from the session and disabled. Every edit to an input field recomputes
 * whether the set button may be enabled, and clicks pass the entered values to the presenter. The
 * presenter answers through the ErrorView callbacks: one starts the sender's countdown, one fills
 * the code when AppFlags.debugMode is on, and one closes the verification popup.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.view.ErrorView;
import com.solrolor.baonahao_school.ui.mine.presenter.PasswordPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.baonahao_school.widget.dialog2.VerificationPopup;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.LengthUtils;

public class ModifyPwdActivity extends BaseActivity implements ErrorView {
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
    private boolean sendEnabled = true;
    private boolean codeValid = false;
    private boolean passwordValid = false;
    private boolean passwordsMatch = false;

    @Override
    protected BasePresenter buildPresenter() {
        return newPresenter();
    }

    /**
     * The result must be a PasswordPresenter, because onClick and the popup listener cast
     * presenter to that type.
     */
    protected PasswordPresenter newPresenter() {
        return new PasswordPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_modify_pwd;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initListeners();
        // Shows the value CommonUtils.maskString returns for the session phone with bounds 4 and
        // 8. The field is disabled, and onClick sends UserSession.getPhone() rather than this
        // text.
        phone.setText(CommonUtils.maskString(UserSession.getPhone(), 4, 8));
        phone.setEnabled(false);
    }

    private void updateSendState() {
        verifyCodeSender.setEnabled(sendEnabled);
    }

    /**
     * Recomputes all three validity flags from the current text on each call, so the result does
     * not depend on which field changed. For example, with a code length of 6 and a password range
     * of 6 to 16, a 6-digit code, a 10-character password and a 10-character confirmation enable
     * set, while a 5-digit code keeps it disabled. The confirmation counts as matching when its
     * length equals the new password's length.
     */
    private void updateSubmitState() {
        codeValid = LengthUtils.lengthOf(verifyCode.getNonSeparatorText()) == LimitResources.getVerifyCodeMaxLength();
        int passwordLength = etNewPassword.getNonSeparatorText().length();
        passwordValid = passwordLength >= LimitResources.getPasswordMinLength() && passwordLength <= LimitResources.getPasswordMaxLength();
        passwordsMatch = etConfirmNewPassword.getNonSeparatorText().length() == passwordLength;
        set.setEnabled(sendEnabled && codeValid && passwordValid && passwordsMatch);
    }

    private void initListeners() {
        phone.setPattern(InputLimits.phoneNumberLength);
        verifyCode.setPattern(InputLimits.verifyCodeMaxLength);
        // Both password fields get the passwordMaxLength pattern, so the confirmation is
        // constrained the same way as the new password.
        etNewPassword.setPattern(InputLimits.passwordMaxLength);
        etConfirmNewPassword.setPattern(InputLimits.passwordMaxLength);
        phone.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                updateSendState();
                updateSubmitState();
            }
        });
        verifyCode.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        etNewPassword.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        etConfirmNewPassword.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        // Runs once after the listeners are installed, so the sender and the set button start in
        // states that match the fields before any edit.
        updateSendState();
        updateSubmitState();
        // The popup is only created here, and reload dismisses it when it is showing. On
        // completion its id and code go to verifyCaptcha; an incomplete popup is ignored.
        dialog = new VerificationPopup(getHostActivity(), new VerificationPopup.OnVerificationListener() {
            @Override
            public void onComplete(String id, String verificationCode) {
                ((PasswordPresenter) presenter).verifyCaptcha(id, verificationCode);
            }

            @Override
            public void onIncomplete() {

            }
        });
    }

    @OnClick({R.id.set, R.id.verifyCodeSender})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set:
                ((PasswordPresenter) presenter).modifyPassword(UserSession.getPhone(), verifyCode.getNonSeparatorText().toString(), etNewPassword.getNonSeparatorText().toString(), etConfirmNewPassword.getNonSeparatorText().toString());
                break;
            case R.id.verifyCodeSender:
                ((PasswordPresenter) presenter).sendVerificationCode(UserSession.getPhone());
                break;
            default:
                break;
        }
    }

    /**
     * Assigned in initListeners and null until initViews runs, which is why reload checks it.
     */
    VerificationPopup dialog = null;
    @Override
    public void showMessage(String captcha) {
        if (!TextUtils.isEmpty(captcha) && AppFlags.debugMode) {
            verifyCode.setText(captcha);
        }
    }

    @Override
    public void reload() {
        if(dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    /**
     * Presenter callback that starts the code sender's countdown.
     */
    @Override
    public void onRefreshDone() {
        verifyCodeSender.startCountDown();
    }

    /**
     * The null check lets this run after unbind has cleared the bound fields.
     */
    public void stopCountdown() {
        if(verifyCodeSender!=null){
            verifyCodeSender.cancelCountDown();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        verifyCodeSender.setClickable(refreshing);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopCountdown();
    }
}
