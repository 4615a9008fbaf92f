/*
 * Registration screen that collects a phone number and a verification code and drives
 * RegisterPresenter. Each edit to either field rechecks the phone format and the code length, then
 * enables or disables the send-code and register buttons. Clicks go through onClick, either to the
 * presenter or back to login through the host listener. The presenter answers through the
 * RegisterView callbacks: onRefreshDone starts the send button's countdown, and onRegisterSuccess
 * shows a toast and moves on to password setting. A completed captcha in the popup is passed to
 * the presenter.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.ui.enter.activity.PasswordSettingActivity;
import com.solrolor.baonahao_school.ui.enter.contract.RegisterView;
import com.solrolor.baonahao_school.ui.enter.presenter.RegisterPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.EditTextUtils;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.dialog2.VerificationPopup;
import com.solrolor.www.lib.tools.DensityUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

/**
 * 注册界面
 */
public class NewRegisterFragment extends BaseLoginRegisterFragment<RegisterView, RegisterPresenter> implements RegisterView {
    /**
     * Created in setupViews and null before that, which is why dismissDialog checks for null.
     */
    VerificationPopup verificationPopup=null;
    /**
     * Cached by updateSendButton and read by updateSubmitButton, so the send check must run before
     * the submit check.
     */
    private boolean phoneValid;
    private boolean codeValid;
    public static NewRegisterFragment newInstance() {
        return new NewRegisterFragment();
    }

    @Override
    protected RegisterPresenter createPresenter() {
        return new RegisterPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_register;
    }

    @Override
    protected void setupViews() {
        titleName.setText("注册");
        EditTextUtils.disableSpaces(phone);
        EditTextUtils.disableSpaces(password);
        EditTextUtils.disableSpaces(verifyCode);
        // Register mode hides the password input, the forgot-password link and the login-type
        // label, leaving only the phone and code inputs.
        passwordWangle.setVisibility(View.GONE);
        passwordModule.setVisibility(View.GONE);
        verifyModule.setVisibility(View.VISIBLE);
        loginType.setVisibility(View.GONE);
        btnLogonRegister.setText("注 册");
        btn_other.setText("返回登录");
        phone.setOnTextChangeListener(textWatcher);
        verifyCode.setOnTextChangeListener(textWatcher);
        // Runs both checks once so the buttons match the initial text before any edit arrives.
        updateSendButton();
        updateSubmitButton();
        // A finished captcha passes its id and code to the presenter. An incomplete one does
        // nothing.
        verificationPopup=new VerificationPopup(getHostActivity(), new VerificationPopup.OnVerificationListener() {
            @Override
            public void onIncomplete() {

            }

            @Override
            public void onComplete(String id, String verificationCode) {
                presenter.verifyCaptcha(id,verificationCode);
            }
        });
    }

    @Override
    protected int getBackgroundRes() {
        return R.mipmap.login_regist_bg;
    }

    //输入文字监听器
    private TextChangeListener textWatcher = new TextChangeListener() {

        @Override
        public void onTextChanged(Editable s) {
            //这里监听输入框输入内容改变事件
            updateSendButton();
            updateSubmitButton();
        }
    };
    private void updateSendButton() {
        phoneValid =  CommonUtils.isValidPhone(phone.getNonSeparatorText());
        verifyCodeSender.setEnabled(phoneValid);
    }
    private void updateSubmitButton() {
        // Register is enabled only on an exact length match; with a limit of 6, five digits keep
        // it disabled and six enable it. Separators are stripped before counting.
        codeValid= LengthUtils.lengthOf(verifyCode.getNonSeparatorText()) == LimitResources.getVerifyCodeMaxLength();
        btnLogonRegister.setEnabled(codeValid && phoneValid);
    }

    @Override
    public void onRefreshDone() {
        verifyCodeSender.startCountDown();
    }
    public void cancelCountdown() {
        // Null-checked because the binder's unbind clears this field.
        if (verifyCodeSender != null) {
            verifyCodeSender.cancelCountDown();
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any pending toast and the countdown so that neither outlives the screen.
        ToastUtils.cancelToast();
        cancelCountdown();
    }

    @OnClick({R.id.verifyCodeSender, R.id.btn_logon_register, R.id.btn_other})
    public void onClick(View v){
        switch (v.getId()) {
            case R.id.verifyCodeSender://验证码
                // The phone number is sent without separators, the same text the validity check
                // used.
                presenter.requestVerificationCode(phone.getNonSeparatorText());
                break;
            case R.id.btn_logon_register://注册按钮
                presenter.register(phone.getNonSeparatorText(), verifyCode.getNonSeparatorText());
                break;
            case R.id.btn_other://返回登录
                // Hands mode 0 to the host, which decides what to show.
                listener.switchMode(0);
                break;
        }
    }
    @Override
    public void showMessage(String msg) {
        // 帮忙输入
        if (!TextUtils.isEmpty(msg) && AppFlags.debugMode) {
            verifyCode.setText(msg);
        }
    }
    @Override
    public void dismissDialog(){
        if (verificationPopup!=null && verificationPopup.isShowing()){
            verificationPopup.dismiss();
        }
    }
    @Override
    public void setRefreshing(boolean refreshing) {
        // The send button's clickability simply follows the flag passed in.
        verifyCodeSender.setClickable(refreshing);
    }

    @Override
    public void onRegisterSuccess() {
        ToastUtils.showLayoutToast(R.layout.toast_register_success, Toast.LENGTH_SHORT);
        // Dims the window to half opacity while the success toast is shown; the delayed task
        // restores it.
        DensityUtils.setWindowAlpha(getHostActivity(), 0.5f);
        // After 1000 ms it cancels the toast, restores the window alpha, opens
        // PasswordSettingActivity and finishes the host activity, so Back does not return to this
        // screen.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtils.cancelToast();
                DensityUtils.resetWindowAlpha(getHostActivity());
                //设置密码
                ActivityNavigator.getInstance().navigate(getHostActivity(), PasswordSettingActivity.class);
                getHostActivity().finish();
            }
        }, 1000);
    }

}
