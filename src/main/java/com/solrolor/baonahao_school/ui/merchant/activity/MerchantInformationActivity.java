/*
 * Shows the signed-in merchant's profile and lets the user edit single fields of it. initViews
 * asks the presenter to load the merchant by the stored merchant id. onMerchantLoaded then pushes
 * the result into both layouts and sets the title bar's right text. The edit layout calls back
 * through the delegate methods, and each one opens MerchantBasicInformationEditActivity with a
 * field key. onActivityResult writes the returned text into the matching field. A static field
 * records the live instance from initViews until onDestroy.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

import com.solrolor.baonahao_school.utils.NumberUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.LauncherManager;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.AccountInfo;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.merchant.presenter.MerchantInformationPresenter2;
import com.solrolor.baonahao_school.ui.merchant.constant.ImageTarget;
import com.solrolor.baonahao_school.ui.merchant.view.MerchantInformationView2;
import com.solrolor.baonahao_school.ui.merchant.widget.MerchantBasicInformationActionDelegate;
import com.solrolor.baonahao_school.ui.merchant.widget.MerchantInformationEditLayout;
import com.solrolor.baonahao_school.ui.merchant.widget.MerchantInformationLayout;

public class MerchantInformationActivity extends BaseActivity implements MerchantInformationView2, MerchantBasicInformationActionDelegate {

    /**
     * Assigned in onViewCreated to the newest instance; reset to null when that instance is finished.
     */
    public static MerchantInformationActivity currentInstance;

    @Bind(R.id.merchantInfomation)
	MerchantInformationLayout merchantInfomation;
	@Bind(R.id.merchantInformationEdit)
	MerchantInformationEditLayout merchantInformationEdit;

	/**
	 * Holds the text from the most recent result. A result without data leaves the earlier value
	 * here, and that earlier value is what a matching branch then applies.
	 */
	private String responseContent;

	@Override
	protected BasePresenter createPresenterInstance() {
		return createPresenter();
	}

	/**
	 * Typed factory behind createPresenterInstance. initViews casts the presenter to
	 * MerchantInformationPresenter2, so an override must return that type or a subclass of it.
	 */
	protected MerchantInformationPresenter2 createPresenter() {
		return new MerchantInformationPresenter2();
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_merchant_information;
	}

	@Override
	protected void initViews() {
		super.initViews();
        // Set before the merchant id check, so the static reference exists even when nothing gets
        // loaded.
        currentInstance = this;
        // Hidden until updateRightText knows the auth state, so the edit action is not offered
        // before the merchant loads.
        titleBar.getRightText().setVisibility(View.GONE);
        // Without a merchant id, only the toast is shown. No load is requested and the edit
        // delegate is never registered, so the field editors cannot be reached.
        if (TextUtils.isEmpty(AccountInfo.getMerchantId())) {
            TipToast.shortTip("网络请求失败请稍后重试");
        } else {
            ((MerchantInformationPresenter2) presenter).loadMerchant(AccountInfo.getMerchantId());
            merchantInformationEdit.setOnMerchantBasicInformationActionDelegate(this);
        }
	}

	@Override
	public void onMerchantLoaded(Merchant merchant) {
		bindMerchant(merchant);
	}

	/**
	 * Feeds the same merchant to both layouts and then derives the title-bar action from its
	 * is_auth value.
	 */
	private void bindMerchant(Merchant merchant) {
		merchantInfomation.bindMerchant(merchant);
        merchantInformationEdit.setMerchantInfo(merchant);
        updateRightText(merchant);
	}

	@Override
	public void editEmail(String email) {
		launchEditor("email", email, ImageTarget.REQUEST_EMAIL);
	}

	@Override
	public void editQq(String qq) {
		launchEditor("qq", qq, ImageTarget.REQUEST_QQ);
	}

	@Override
	public void editCampusNumber(String campusNumber) {
		launchEditor("campusNumber", campusNumber, ImageTarget.REQUEST_CAMPUS_NUMBER);
	}

	@Override
	public void editStudentNumber(String studentNumber) {
		launchEditor("studentNubmer", studentNumber, ImageTarget.REQUEST_STUDENT_NUMBER);
	}

	@Override
	public void editMerchantDescribe(String describe) {
		launchEditor("merchantDescribe", describe, ImageTarget.REQUEST_MERCHANT_DESCRIBE);
	}

	/**
	 * Packs the field key, the field's current text and the merchant id into a bundle and starts
	 * the editor for a result. The caller's request code is what onActivityResult later uses to
	 * pick the field to update.
	 */
	private void launchEditor(String key, String content, int requestCode) {
		Bundle bundle = new Bundle();
		bundle.putString("variableName", key);
		bundle.putString("content", content);
        bundle.putString("merchantId", AccountInfo.getMerchantId());
		LauncherManager.getLauncher().launchForResult(this, MerchantBasicInformationEditActivity.class, bundle, requestCode);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if(data != null) {
			responseContent = data.getStringExtra("responseContent");
		}
		// A field changes only when the request code and result code pair up, for example
		// REQUEST_EMAIL with RESULT_EMAIL. Any other pairing leaves every field unchanged.
		if(requestCode == ImageTarget.REQUEST_EMAIL && resultCode == ImageTarget.RESULT_EMAIL) {
			merchantInformationEdit.setEmail(responseContent);
		} else if(requestCode == ImageTarget.REQUEST_QQ && resultCode == ImageTarget.RESULT_QQ) {
			merchantInformationEdit.setQq(responseContent);
		} else if(requestCode == ImageTarget.REQUEST_CAMPUS_NUMBER && resultCode == ImageTarget.RESULT_CAMPUS_NUMBER) {
			merchantInformationEdit.setCampusNumber(responseContent);
		} else if(requestCode == ImageTarget.REQUEST_STUDENT_NUMBER && resultCode == ImageTarget.RESULT_STUDENT_NUMBER) {
			merchantInformationEdit.setStudentNumber(responseContent);
		} else if(requestCode == ImageTarget.REQUEST_MERCHANT_DESCRIBE && resultCode == ImageTarget.RESULT_MERCHANT_DESCRIBE) {
			merchantInformationEdit.setDescribe(responseContent);
		}
	}

    private void updateRightText(Merchant merchant) {
        // is_auth is parsed as an int. A value of 1 hides the right text, and 2 or 3 show it
        // labelled for editing. Any other value leaves the title bar as it was, which on first
        // load is the hidden state set in initViews.
        if(NumberUtils.parseInt(merchant.getIs_auth()) == 1) {
            titleBar.getRightText().setVisibility(View.GONE);
            titleBar.getRightText().setFocusable(true);
        } else if(NumberUtils.parseInt(merchant.getIs_auth()) == 2) {
            titleBar.getRightText().setText("编辑");
            titleBar.getRightText().setVisibility(View.VISIBLE);
            titleBar.getRightText().setFocusable(true);
        } else if(NumberUtils.parseInt(merchant.getIs_auth()) == 3) {
            titleBar.getRightText().setText("编辑");
            titleBar.getRightText().setVisibility(View.VISIBLE);
            titleBar.getRightText().setFocusable(true);
        }
    }

    @Override
    protected void onDestroy() {
        // Clears only when the static field still points at this instance and the activity is
        // finishing. A newer instance that has already replaced the reference keeps it.
        if (currentInstance == this && isFinishing()) {
            currentInstance = null;
        }
        super.onDestroy();
    }

    @Override
    public void onRightTextClick(View v) {
        // Started without a request code, so onActivityResult plays no part when this screen
        // returns.
        LauncherManager.getLauncher().launch(this, EditMerchantActivity.class);
    }
}
