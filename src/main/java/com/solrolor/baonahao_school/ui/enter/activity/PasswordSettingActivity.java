/*
 * Password setting screen that enables its set button only while the password meets the minimum
 * length and the confirmation equals it. Every text change in either field re-runs
 * validatePasswords, which recomputes both flags and switches the confirm field's hint between a
 * red warning and a neutral prompt. Set sends both texts to the SetPasswordPresenter. The title
 * bar's right text, and the back key while sendEnabled is true, open MainActivity and finish this
 * screen.
 */
package com.solrolor.baonahao_school.ui.enter.activity;

import android.graphics.Color;
import android.support.design.widget.TextInputLayout;
import android.text.Editable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.MainActivity;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.enter.contract.ClickableView;
import com.solrolor.baonahao_school.ui.enter.presenter.SetPasswordPresenter;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.PromoCardFactory;
import com.solrolor.baonahao_school.utils.InputLimits;
import com.solrolor.baonahao_school.utils.LimitResources;
import com.solrolor.baonahao_school.utils.TextInputUtils;
import com.solrolor.baonahao_school.widget.TextChangeListener;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.navigation.ActivityNavigator;

public class PasswordSettingActivity extends BaseActivity implements ClickableView {
    @Bind(R.id.password)
    XEditText password;
    @Bind(R.id.rePassword)
    XEditText rePassword;
    @Bind(R.id.set)
    Button set;

    @Bind(R.id.rePasswordLayout)
    TextInputLayout rePasswordLayout;
    @Bind(R.id.bg)
    ImageView bg;

    /**
     * Both flags are overwritten by every validatePasswords call.
     */
    private boolean passwordLengthValid = false;
    private boolean passwordsMatch = false;

    /**
     * One listener is shared by both fields, so editing either re-checks both.
     */
    private TextChangeListener textChangeListener = new TextChangeListener() {
        @Override
        public void onTextChanged(Editable s) {
            validatePasswords();
        }
    };

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected SetPasswordPresenter createPresenter() {
        return new SetPasswordPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_setting;
    }

    @Override
    protected void initViews() {
        super.initViews();
        setupViews();
    }

    private void validatePasswords() {
        // Both checks use getNonSeparatorText, the same text onClick sends.
        passwordLengthValid = password.getNonSeparatorText().length() >= LimitResources.getPasswordMinLength();
        passwordsMatch = rePassword.getNonSeparatorText().equals(password.getNonSeparatorText());

        // An empty confirmation keeps the neutral hint even though it does not match. For example,
        // password abcdef with confirmation abc shows the red warning and leaves set disabled.
        if (rePassword.getNonSeparatorText().length() > 0 && !passwordsMatch) {
            TextInputUtils.setFocusedTextColor(rePasswordLayout, Color.parseColor("#FD3E3E"));
            rePasswordLayout.setHint("两次输入密码不一致，请再次输入!");
        } else {
            TextInputUtils.setFocusedTextColor(rePasswordLayout, Color.parseColor("#E1E1E1"));
            rePasswordLayout.setHint("请确认登陆密码");
        }

        set.setEnabled(passwordLengthValid && passwordsMatch);
    }

    private void setupViews() {
        // Both fields get the same maximum-length pattern from InputLimits.
        password.setPattern(InputLimits.passwordMaxLength);
        password.setOnTextChangeListener(textChangeListener);
        rePassword.setPattern(InputLimits.passwordMaxLength);
        rePassword.setOnTextChangeListener(textChangeListener);
        // Runs once before any typing, so the button and hint start in a state that matches the
        // empty fields.
        validatePasswords();

        bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProtocolsActivity.startWithShare(getHostActivity(), "view/TopLine/topLine.html",
                        "爱校功能亮点", PromoCardFactory.createDefaultCard());
            }
        });
    }

    /**
     * Sends the texts without checking them again; it relies on set being disabled while
     * validation fails.
     */
    @OnClick(R.id.set)
    public void onClick() {
        ((SetPasswordPresenter) presenter).setPassword(password.getNonSeparatorText(), rePassword.getNonSeparatorText());
    }


    @Override
    public void onRightTextClick(View view) {
        navigateToMain();
    }

    @Override
    public void setSendEnabled(boolean enabled) {
        sendEnabled = enabled;
    }

    /**
     * Starts true, so until setSendEnabled(false) is called the back key goes to MainActivity
     * instead of the previous screen.
     */
    boolean sendEnabled = true;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // When sendEnabled is false the key falls through to the default handling.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && sendEnabled) {
            navigateToMain();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void navigateToMain() {
        ActivityNavigator.getInstance().startActivity(getHostActivity(), MainActivity.class);
        // Finishing right after the start keeps this screen out of the back stack under
        // MainActivity.
        finish();
    }
}
