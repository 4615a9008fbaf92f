/*
 * Screen for changing the account's phone number. It shows the current phone, takes a new number
 * and an SMS code, and forwards both actions to ModifyPhonePresenter. The view callbacks
 * startCountdown and onModifySuccess run the resend timer and close the screen with result code
 * 0x90. The countdown is stopped in onDestroy.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import com.solrolor.baonahao_school.AccountInfo;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.presenter.ModifyPhonePresenter;
import com.solrolor.baonahao_school.ui.merchant.view.ModifyPhoneView;
import com.solrolor.baonahao_school.widget.SecondsView;
import com.solrolor.baonahao_school.widget.XEditText;

public class ModifyPhoneActivity extends BaseActivity implements ModifyPhoneView {

	@Bind(R.id.oldPhone)
	TextView oldPhone;
	@Bind(R.id.newPhone)
	XEditText newPhone;
	@Bind(R.id.et_smscode)
	EditText etSmscode;
	@Bind(R.id.tv_getSmscode)
	SecondsView tvGetSmscode;

	@Override
	protected BasePresenter createPresenterInstance() {
		return createPresenter();
	}

	protected ModifyPhonePresenter createPresenter() {
		return new ModifyPhonePresenter();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_modify_phone;
	}

	@Override
	protected void initViews() {
		super.initViews();
		oldPhone.setText(AccountInfo.getPhone());
		newPhone.setHasNoSeparator(true);
	}

	@OnClick({R.id.tv_getSmscode, R.id.btn_submit})
	public void onClick(View view) {
		switch(view.getId()) {
		case R.id.tv_getSmscode:
			((ModifyPhonePresenter) presenter).sendSmsCode(newPhone.getText().toString());
			break;
		case R.id.btn_submit:
			((ModifyPhonePresenter) presenter).modifyPhone(oldPhone.getText().toString(), newPhone.getText().toString(), etSmscode.getText().toString());
			break;
		}
	}

	@Override
	public void onModifySuccess(String string) {
		// 0x90 is 144, the result code that PersonalInformationActivity pairs with request 128 to
		// reload the phone.
		this.setResult(0x90);
		this.finish();
	}

	@Override
	public void startCountdown() {
		tvGetSmscode.startCountdown();
	}

	public void stopCountdown() {
		// Guarded so the call does nothing once the binder's unbind has set the field to null.
		if(tvGetSmscode != null) {
			tvGetSmscode.stopCountdown();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		stopCountdown();
	}

	@Override
	protected void onStop() {
		super.onStop();
		dismissLoading();
	}
}
