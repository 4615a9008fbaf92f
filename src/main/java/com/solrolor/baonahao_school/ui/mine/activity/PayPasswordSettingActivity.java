/*
 * Screen for setting a payment password with a verification code, driven by a PayPasswordPresenter
 * that answers through RetryView. Every edit to any of the four fields recomputes whether the set
 * button is enabled. A click sends either the code with both password entries, or a code request
 * for the session phone. The flow matches ModifyPwdActivity, except that the payment password must
 * be exactly its maximum length and the phone field is not disabled.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.text.Editable;
import android.view.View;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.view.RetryView;
import com.solrolor.baonahao_school.ui.mine.presenter.PayPasswordPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.baonahao_school.widget.dialog2.VerificationPopup;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

public class PayPasswordSettingActivity extends BaseActivity implements RetryView {
    @Bind(R.id.phone)
    XEditText phone;
    @Bind(R.id.verifyCode)
    XEditText verifyCode;
    @Bind(R.id.verifyCodeSender)
    SecondsView verifyCodeSender;
    @Bind(R.id.payPassword)
    XEditText payPassword;
    @Bind(R.id.rePayPassword)
    XEditText rePayPassword;
    @Bind(R.id.set)
    Button set;
    private boolean sendEnabled = true;
    private boolean codeValid = false;
    private boolean payPasswordValid = false;
    private boolean passwordsMatch = false;

    @Override
    protected BasePresenter buildPresenter() {
        return newPresenter();
    }

    /**
     * onClick and the popup listener cast presenter to PayPasswordPresenter, so an override must
     * return that type.
     */
    protected PayPasswordPresenter newPresenter() {
        return new PayPasswordPresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_password_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        initListeners();
        fillPhone();
    }

    private void updateSendState() {
        verifyCodeSender.setEnabled(sendEnabled);
    }

    /**
     * Recomputes every flag from the current text. The payment password must have exactly
     * getPayPasswordMaxLength characters, not a length within a range. For instance, with a limit
     * of 6, a 5-digit entry keeps set disabled even with a valid code and a confirmation of equal
     * length. The confirmation counts as matching when its length equals the payment password's
     * length.
     */
    private void updateSubmitState() {
        codeValid = verifyCode.getNonSeparatorText().length() == LimitResources.getVerifyCodeMaxLength();
        payPasswordValid = payPassword.getNonSeparatorText().length() == LimitResources.getPayPasswordMaxLength();
        int payPasswordLength = payPassword.getNonSeparatorText().length();
        passwordsMatch = rePayPassword.getNonSeparatorText().length()==payPasswordLength;
        set.setEnabled(sendEnabled && codeValid && payPasswordValid && passwordsMatch);
    }

    private void initListeners() {
        phone.setPattern(InputLimits.phoneNumberLength);
        verifyCode.setPattern(InputLimits.verifyCodeMaxLength);
        // Both password fields use the payPasswordMaxLength pattern, so the confirmation accepts
        // the same input as the original.
        payPassword.setPattern(InputLimits.payPasswordMaxLength);
        rePayPassword.setPattern(InputLimits.payPasswordMaxLength);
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
        payPassword.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        rePayPassword.setOnTextChangeListener(new TextChangeListener() {
            @Override
            public void onTextChanged(Editable editable) {
                updateSubmitState();
            }
        });
        // Evaluated once after wiring, so the starting button states match the fields before any
        // edit.
        updateSendState();
        updateSubmitState();
        // A completed popup passes its id and code to verifyCaptcha, and an incomplete one is
        // ignored. reload dismisses the popup when it is showing.
        dialog = new VerificationPopup(getHostActivity(), new VerificationPopup.OnVerificationListener() {
            @Override
            public void onComplete(String id, String verificationCode) {
                ((PayPasswordPresenter) presenter).verifyCaptcha(id, verificationCode);
            }

            @Override
            public void onIncomplete() {
            }
        });
    }

    /**
     * Shows the value CommonUtils.maskString returns for the session phone with bounds 4 and 8.
     * onClick never reads this field and uses UserSession.getPhone() for code requests.
     */
    private void fillPhone() {
        String p = CommonUtils.maskString(UserSession.getPhone(), 4, 8);
        phone.setText(p);
    }

    @Override
    public void onRefreshDone() {
        verifyCodeSender.startCountDown();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        verifyCodeSender.setClickable(refreshing);
    }

    @OnClick({R.id.set, R.id.verifyCodeSender})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.set:
                ((PayPasswordPresenter) presenter).modifyPayPassword(verifyCode.getNonSeparatorText(),
                        payPassword.getNonSeparatorText(),
                        rePayPassword.getNonSeparatorText());
                break;
            case R.id.verifyCodeSender:
                ((PayPasswordPresenter) presenter).sendVerificationCode(UserSession.getPhone());
                break;
            default:
                break;
        }
    }

    /**
     * Assigned in initListeners and null before initViews runs, which reload guards against.
     */
    VerificationPopup dialog = null;

    @Override
    public void reload() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
