/*
 * Runs a deprecated password-only login screen with a phone input and a password input, offering
 * stored users as phone suggestions. One text watcher on both inputs recomputes whether the phone
 * is valid and the password non-empty, and enables the login button only when both hold. Login
 * clicks send the phone and password to a PasswordLoginPresenter, and the register button goes to
 * its token login. The host activity is cast to LoginCallback on attach.
 */
package com.solrolor.baonahao_school.ui.enter.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao.school.dao.Users;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.TitleBarFragment;
import com.solrolor.baonahao_school.ui.enter.contract.UserView;
import com.solrolor.baonahao_school.ui.enter.presenter.PasswordLoginPresenter;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.UserDbUtils;
import com.solrolor.baonahao_school.widget.AutoCompleteTextAdapter;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XAutoCompleteEditText;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

@Deprecated
public class PwdLoginFragment extends TitleBarFragment implements UserView {
    @Bind(R.id.phone)
    XAutoCompleteEditText phone;
    @Bind(R.id.password)
    XEditText password;
    @Bind(R.id.login)
    Button login;
    @Bind(R.id.register)
    Button register;

    /**
     * refreshLoginButton recomputes both on every edit.
     */
    private boolean phoneValid, passwordValid;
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

    @Override
    public LoginCallback getLoginFragment() {
        return loginCallback;
    }

    /**
     * create presenter
     */
    protected PasswordLoginPresenter newPresenter() {
        // Overridable factory; onClick casts presenter to PasswordLoginPresenter, so a replacement
        // must keep that type.
        return new PasswordLoginPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pwd_login;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are set up only after super.onViewCreated has run.
        setupViews();
    }

    private void setupViews() {
        // Caps phone and password input with the shared limits from InputLimits.
        phone.setPattern(InputLimits.phoneNumberLength);
        password.setPattern(InputLimits.passwordMaxLength);
        List<Users> allUser = UserDbUtils.queryAllUsers();
        // Suggestions are added only when stored users exist; otherwise showUser finds no adapter.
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
        phone.setOnTextChangeListener(passwordWatcher);
        password.setOnTextChangeListener(passwordWatcher);
        // Runs once so that the button reflects any text already present before the first edit.
        refreshLoginButton();
    }

    private TextChangeListener passwordWatcher = new TextChangeListener() {

        @Override
        public void onTextChanged(Editable s) {
            refreshLoginButton();
        }
    };

    private void refreshLoginButton() {
        phoneValid = CommonUtils.isValidPhone(phone.getNonSeparatorText());
        passwordValid = Validator.isNotEmpty(password.getNonSeparatorText());
        // For example, a valid phone with an empty password leaves login disabled.
        login.setEnabled(passwordValid && phoneValid);
    }

    @OnClick({R.id.register, R.id.login})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.register:
                ((PasswordLoginPresenter) presenter).loginWithToken(password.getNonSeparatorText());
                break;
            case R.id.login:
                String phoneStr = phone.getNonSeparatorText();
                String pwdStr = password.getNonSeparatorText();
                ((PasswordLoginPresenter) presenter).loginWithPassword(phoneStr, pwdStr);
                break;
        }
    }

    @Override
    public void showUser(Users user) {
        if (phone.getAdapter() != null) {
            ((AutoCompleteTextAdapter) phone.getAdapter()).removeUser(user);
        }
    }

    /**
     * This screen has no code sender, so the presenter's refresh callbacks have nothing to update.
     */
    @Override
    public void setRefreshing(boolean refreshing) {

    }

    @Override
    public void onRefreshDone() {

    }
}
