/*
 * Lets the user change the account's phone number using an SMS code. The old number comes from
 * UserSession and is shown read-only. The code-request view asks the presenter to send a code to
 * the new number, and confirm sends the old number, the new number and the code. The TokenView
 * callbacks drive the rest: onRefreshDone starts the resend countdown, setRefreshing toggles
 * whether the code view can be clicked, and reload sets result 17 and closes.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.view.TokenView;
import com.solrolor.baonahao_school.ui.mine.presenter.PhoneChangePresenter;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.XEditText;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 * 修改手机号Activity
 */
public class ModifyPhoneActivity extends BaseActivity implements TokenView {

    @Bind(R.id.et_smscode)
    EditText etSmsCode;
    @Bind(R.id.newPhone)
    XEditText newPhone;
    @Bind(R.id.oldPhone)
    EditText oldPhone;
    @Bind(R.id.tv_getSmscode)
    SecondsView tvGetSmsCode;

    @Override
    protected BasePresenter providePresenter() {
        return createPresenter();
    }

    protected PhoneChangePresenter createPresenter() {
        return new PhoneChangePresenter();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_modifyphone;
    }

    @Override
    protected void initViews() {
        super.initViews();
        oldPhone.setText(UserSession.getPhone());
        newPhone.setHasNoSeparator(true);
        // Not focusable, so the prefilled old number cannot be edited.
        oldPhone.setFocusable(false);
    }


    @OnClick({R.id.tv_getSmscode, R.id.tv_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_getSmscode:
                ((PhoneChangePresenter) presenter).sendVerificationCode(newPhone.getText().toString());
                break;
            case R.id.tv_confirm:
                ((PhoneChangePresenter) presenter).changePhone(oldPhone.getText().toString(), newPhone.getText().toString(), etSmsCode.getText().toString());
                break;
            default:
                break;
        }
    }

    @Override
    public void reload() {
        // The caller sees result code 17 when this screen closes here.
        setResult(17);
        finish();

    }


    @Override
    public void onRefreshDone() {
        tvGetSmsCode.startCountDown();
    }

    public void stopCountdown() {
        // Does nothing when the field is null, as it is after the binder's unbind.
        if (tvGetSmsCode != null) {
            tvGetSmsCode.cancelCountDown();
        }
    }

    @Override
    public void setRefreshing(boolean refreshing) {
        // The flag passes straight through: true makes the code view clickable, and false blocks
        // further requests.
        tvGetSmsCode.setClickable(refreshing);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the countdown so it does not keep running after the activity is gone.
        stopCountdown();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Hides any loading indicator each time the screen stops, so one is not left showing in
        // the background.
        hideLoading();
    }


}
