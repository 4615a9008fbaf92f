/*
 * Runs a phone login screen that switches between a password panel and an SMS verification-code
 * panel inside one fragment. setupViews starts in password mode, fills phone suggestions from the
 * stored user table and wires the mode toggle. Each mode installs its own text watcher, which
 * recomputes the shared validity flags and then enables or disables the login button and the code
 * sender. Clicks go through onClick to a VerifyLoginPresenter, which calls back through the
 * UserLoginView methods to fill a debug code, start the resend countdown or close the captcha
 * popup. onAttach checks that the host activity implements LoginCallback.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.Users;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.ui.enter.contract.UserLoginView;
import com.solrolor.baonahao_school.ui.enter.presenter.VerifyLoginPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.EditTextUtils;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.utils.UserDbUtils;
import com.solrolor.baonahao_school.widget.AutoCompleteTextAdapter;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.dialog2.VerificationPopup;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.LengthUtils;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

public class NewVerifyCodeLoginFragment extends BaseLoginRegisterFragment implements UserLoginView {
    /**
     * Shared by both modes: refreshPasswordLoginState and refreshCodeSenderState each recompute it
     * from the current phone text.
     */
    private boolean phoneValid = false;
    private boolean passwordValid;
    /**
     * True only when the entered code has exactly the maximum allowed length;
     * refreshCodeLoginState sets it.
     */
    private boolean codeValid = false;
    /**
     * Host activity, cast in onAttach and handed out by getLoginFragment.
     */
    LoginCallback loginCallback;
    /**
     * False means the password panel is showing. setupViews always starts in password mode,
     * which matches this initial value.
     */
    private boolean codeLoginMode = false; //验证码登录模式
    /**
     * Built in setupViews and null until then, which is why onRegisterSuccess checks it before
     * use.
     */
    VerificationPopup verificationPopup = null;

    @Override
    protected BasePresenter createPresenter() {
        // Goes through newPresenter so that a subclass can supply its own VerifyLoginPresenter;
        // onClick and the popup callback both cast presenter to that type.
        return newPresenter();
    }

    public static NewVerifyCodeLoginFragment newInstance() {
        // Takes no arguments bundle; setupViews builds all of the screen's state.
        NewVerifyCodeLoginFragment fragment = new NewVerifyCodeLoginFragment();
        return fragment;
    }

    /**
     * create presenter
     */
    protected VerifyLoginPresenter newPresenter() {
        return new VerifyLoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_verify_code_login;
    }

    /**
     * Registers passwordWatcher on phone so that typing there checks the password form, then
     * refreshes at once so the button matches any text entered before the switch. The toggle label
     * names code login, the mode that a tap switches to.
     */
    protected void showPasswordLogin() {
        loginType.setVisibility(View.VISIBLE);
        loginType.setText("验证码登录");
        passwordWangle.setVisibility(View.VISIBLE);
        passwordWangle.setTextColor(Color.parseColor("#007AFF"));
        passwordModule.setVisibility(View.VISIBLE);
        verifyModule.setVisibility(View.GONE);

        phone.setOnTextChangeListener(passwordWatcher);
        password.setOnTextChangeListener(passwordWatcher);
        refreshPasswordLoginState();
    }

    /**
     * Mirror of showPasswordLogin. refreshCodeSenderState must run before refreshCodeLoginState
     * because it recomputes phoneValid, and the login check reads that flag.
     */
    protected void showCodeLogin() {
        loginType.setVisibility(View.VISIBLE);
        loginType.setText("密码登录");
        passwordWangle.setVisibility(View.VISIBLE);
        passwordWangle.setTextColor(Color.parseColor("#D0D0D0"));
        passwordModule.setVisibility(View.GONE);
        verifyModule.setVisibility(View.VISIBLE);

        phone.setOnTextChangeListener(codeWatcher);
        verifyCode.setOnTextChangeListener(codeWatcher);
        refreshCodeSenderState();
        refreshCodeLoginState();
    }

    @Override
    protected int getBackgroundRes() {
        return R.mipmap.login_regist_bg;
    }

    @Override
    protected void setupViews() {
        titleName.setText("登录");
        btn_other.setText("注 册");
        EditTextUtils.disableSpaces(phone);
        EditTextUtils.disableSpaces(password);
        EditTextUtils.disableSpaces(verifyCode);
        // Runs before the toggle listener exists, so the screen always opens in password mode,
        // matching codeLoginMode being false.
        showPasswordLogin();
        List<Users> allUser = UserDbUtils.queryAllUsers();
        // Suggestions are attached only when stored users exist; with none, phone has no adapter
        // and showUser does nothing.
        if (allUser != null && allUser.size() != 0) {
            final AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(allUser);
            phone.setAdapter(adapter);
            phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    phone.setText("");
                    phone.setText(((Users) adapter.getItem(position)).getPhone());
                    // Moves the cursor after the filled number so that further typing appends to
                    // it.
                    phone.setSelection(phone.getText().length());
                }
            });
        }
        loginType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The panel switches first and the flag flips afterwards. onClick reads the flag
                // to choose the login call, so the two must stay in step: starting from false, a
                // tap shows the code panel and sets the flag to true.
                if (codeLoginMode) {
                    showPasswordLogin();
                } else {
                    showCodeLogin();
                }
                codeLoginMode = !codeLoginMode;
            }
        });
        // When the popup completes, its id and code go to the presenter's captcha check. An
        // incomplete slider does nothing.
        verificationPopup = new VerificationPopup(getHostActivity(), new VerificationPopup.OnVerificationListener() {

            @Override
            public void onIncomplete() {

            }

            @Override
            public void onComplete(String id,String verificationCode) {
                ((VerifyLoginPresenter) presenter).verifyCaptcha(id,verificationCode);
            }
        });
    }

    private TextChangeListener passwordWatcher = new TextChangeListener() {

        @Override
        public void onTextChanged(Editable s) {
            refreshPasswordLoginState();
        }
    };

    private void refreshPasswordLoginState() {
        // The button needs both a valid phone and a non-empty password; no length rule is applied
        // to the password here.
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());
        passwordValid = Validator.isNotEmpty(password.getNonSeparatorText());
        btnLogonRegister.setEnabled(passwordValid && phoneValid);
    }

    private TextChangeListener codeWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(Editable s) {
            // Both checks run on every change in code mode, because a phone edit affects both the
            // sender and the login button.
            refreshCodeSenderState();
            refreshCodeLoginState();
        }
    };

    private void refreshCodeSenderState() {
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());
        verifyCodeSender.setEnabled(phoneValid);
    }

    private void refreshCodeLoginState() {
        // An exact match, not a minimum: if the limit were 6, five digits would leave the button
        // off and six would turn it on.
        codeValid = LengthUtils.lengthOf(verifyCode.getNonSeparatorText()) == LimitResources.getVerifyCodeMaxLength();
        btnLogonRegister.setEnabled(codeValid && phoneValid);
    }

    @Override
    public void showMessage(String message) {
        // Fills the code box with the presenter's message only in debug mode and only when the
        // message is non-empty; otherwise the message is dropped.
        if (!TextUtils.isEmpty(message) && AppFlags.debugMode) {
            verifyCode.setText(message);
        }
    }
    @Override
    public void onRegisterSuccess(){
        // Closes the captcha popup once the presenter reports success; the null check covers a
        // call that arrives before setupViews.
        if(verificationPopup!=null && verificationPopup.isShowing()){
            verificationPopup.dismiss();
        }
    }

    @Override
    public void onRefreshDone() {
        // Starts the resend countdown on the sender after the code request has finished.
        verifyCodeSender.startCountDown();
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The sender's enabled state follows the flag the presenter passes in.
        verifyCodeSender.setEnabled(refreshing);
    }

    @OnClick({R.id.verifyCodeSender, R.id.btn_logon_register, R.id.btn_other})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requests an SMS code for the current phone; the sender is enabled only while that
            // phone is valid.
            case R.id.verifyCodeSender:
                ((VerifyLoginPresenter) presenter).requestVerificationCode(phone.getNonSeparatorText());
                break;
            case R.id.btn_logon_register:
                // The mode flag picks which presenter call receives the form; the watcher for the
                // matching mode has already enabled the button.
                if (codeLoginMode) {
                    ((VerifyLoginPresenter) presenter).loginWithVerifyCode(phone.getNonSeparatorText(), verifyCode.getNonSeparatorText());
                } else {
                    String phoneStr = phone.getNonSeparatorText();
                    String pwdStr = password.getNonSeparatorText();
                    ((VerifyLoginPresenter) presenter).loginWithPassword(phoneStr, pwdStr);
                }
                break;
            case R.id.btn_other:
                // Asks the inherited listener to switch modes; setupViews labels this button as
                // register.
                listener.switchMode(1);
                break;
        }
    }

    public void stopCountdown() {
        // The null check makes this do nothing when the sender is not set.
        if (verifyCodeSender != null) {
            verifyCodeSender.cancelCountDown();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels any running countdown so that it does not keep ticking after the fragment is
        // destroyed.
        stopCountdown();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws a RuntimeException at attach time when the host does not implement LoginCallback,
        // instead of failing later on first use.
        if (context instanceof LoginCallback) {
            loginCallback = (LoginCallback) context;
        } else {
            throw new RuntimeException(context.toString() + " 必须实现 LoginCallBack");
        }
    }

    @Override
    public LoginCallback getLoginFragment() {
        return loginCallback;
    }

    @Override
    public void showUser(Users user) {
        // Drops the given user from the phone suggestions; with no stored users there is no
        // adapter and nothing happens.
        if (phone.getAdapter() != null) {
            ((AutoCompleteTextAdapter) phone.getAdapter()).removeUser(user);
        }
    }
}
