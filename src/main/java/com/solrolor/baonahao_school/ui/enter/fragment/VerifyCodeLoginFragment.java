/*
 * Runs a deprecated SMS-code login screen with a phone input that offers stored-user suggestions,
 * a code input, and a sender button with a countdown. One watcher on both inputs enables the
 * sender when the phone is valid, and enables login when the phone is valid and the code has
 * exactly the maximum length. Clicks go to a QuickLoginPresenter to request a code, log in with
 * it, or log in by token. The presenter calls back through UserRegisterView to fill a debug code
 * or start the countdown.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.Users;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.config.AppFlags;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.enter.contract.UserRegisterView;
import com.solrolor.baonahao_school.ui.enter.presenter.QuickLoginPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.utils.UserDbUtils;
import com.solrolor.baonahao_school.widget.AutoCompleteTextAdapter;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XAutoCompleteEditText;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.LengthUtils;

import java.util.List;

@Deprecated
public class VerifyCodeLoginFragment extends TitleBarFragment implements UserRegisterView {

    @Bind(R.id.phone)
    XAutoCompleteEditText phone;
    @Bind(R.id.verifyCode)
    XEditText verifyCode;
    @Bind(R.id.verifyCodeSender)
    SecondsView verifyCodeSender;
    @Bind(R.id.login)
    Button login;

    /**
     * refreshSendButton sets phoneValid and refreshLoginButton reads it, so the send check must
     * run first.
     */
    private boolean phoneValid = false, codeValid = false;
    LoginCallback loginCallback;

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Unchecked cast: if the host does not implement LoginCallback, attach fails with a
        // ClassCastException.
        loginCallback = (LoginCallback) context;
    }

    /**
     * create presenter
     */
    protected QuickLoginPresenter newPresenter() {
        // onClick casts presenter to QuickLoginPresenter, so an override must keep that type.
        return new QuickLoginPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
    }

    private void setupViews() {
        phone.setPattern(InputLimits.phoneNumberLength);
        verifyCode.setPattern(InputLimits.verifyCodeMaxLength);
        List<Users> allUser = UserDbUtils.queryAllUsers();
        if (allUser != null && allUser.size() != 0) {
            final AutoCompleteTextAdapter adapter = new AutoCompleteTextAdapter(allUser);
            phone.setAdapter(adapter);
            phone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    phone.setText("");
                    phone.setText(((Users) adapter.getItem(position)).getPhone());
                    phone.setSelection(phone.getText().length());
                }
            });
        }
        phone.setOnTextChangeListener(codeWatcher);
        verifyCode.setOnTextChangeListener(codeWatcher);
        // The send check runs first because the login check reads phoneValid; both run once here
        // so the buttons match any text already present.
        refreshSendButton();
        refreshLoginButton();
    }

    private TextChangeListener codeWatcher = new TextChangeListener() {
        @Override
        public void onTextChanged(Editable s) {
            refreshSendButton();
            refreshLoginButton();
        }
    };

    private void refreshSendButton() {
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());
        verifyCodeSender.setEnabled(phoneValid);
    }

    private void refreshLoginButton() {
        // Requires the exact length: with a limit of 6, "12345" keeps login off, and "123456"
        // turns it on if the phone is also valid.
        codeValid = LengthUtils.lengthOf(verifyCode.getNonSeparatorText()) == LimitResources.getVerifyCodeMaxLength();
        login.setEnabled(codeValid && phoneValid);
    }

    @Override
    public void showMessage(String code) {
        // The presenter's message lands in the code box only in debug mode and only when it is
        // non-empty.
        if (!TextUtils.isEmpty(code) && AppFlags.debugMode) {
            verifyCode.setText(code);
        }
    }

    @Override
    public void onRefreshDone() {
        // The resend countdown starts only once the presenter reports that the request is done.
        verifyCodeSender.startCountDown();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_verify_code_login;
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        verifyCodeSender.setEnabled(refreshing);
    }
    @Override
    public LoginCallback getLoginFragment(){
        return loginCallback;
    }

    @OnClick({R.id.verifyCodeSender, R.id.register, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.verifyCodeSender:
                ((QuickLoginPresenter) presenter).requestVerificationCode(phone.getNonSeparatorText());
                break;
            // Token login receives only the phone text, without any code.
            case R.id.register:
                ((QuickLoginPresenter) presenter).loginWithToken(phone.getNonSeparatorText());
                break;
            // Reachable only after both validity checks have passed, because the button stays
            // disabled otherwise.
            case R.id.login:
                ((QuickLoginPresenter) presenter).loginWithVerifyCode(phone.getNonSeparatorText(), verifyCode.getNonSeparatorText());
                break;
        }
    }

    @Override
    public void showUser(Users user) {
        // Removes the user from the suggestions when an adapter exists.
        if (phone.getAdapter() != null) {
            ((AutoCompleteTextAdapter) phone.getAdapter()).removeUser(user);
        }
    }
}
