/*
 * Edits one basic merchant field and saves it through MerchantBasicInfoPresenter before returning
 * to the caller. initViews reads the field name, the current text and the merchant id from Intent
 * extras, then prefills the editor with the cursor at the end. onRightTextClick validates per
 * field and calls submit, which sends the id, field name and text to the presenter.
 * onMerchantInfoSaved picks the saved value from the returned Merchant, sets a matching result
 * code and finishes.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.constants.MineConstants;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantBasicInfoPresenter;
import com.solrolor.baonahao_school.ui.mine.view.MerchantBasicInfoView;
import com.solrolor.baonahao_school.utils.CommonUtils;

public class MerchantBasicInformationEditActivity extends BaseActivity implements MerchantBasicInfoView {
    @Bind(R.id.merchantInformation)
    EditText merchantInformation;

    /**
     * variableName is compared with literal keys exactly as written, including "studentNubmer". An
     * extra that differs in any character matches no branch.
     */
    private String variableName, content, responseContent, merchantId;
    private int resultCode;

    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected MerchantBasicInfoPresenter createPresenter() {
        return new MerchantBasicInfoPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_basic_information_edit;
    }

    @Override
    protected void initViews() {
        super.initViews();

        variableName = getIntent().getStringExtra("variableName");
        content = getIntent().getStringExtra("content");
        merchantId = getIntent().getStringExtra("merchantId");

        merchantInformation.requestFocus();
        merchantInformation.setText(content);
        final Editable eText = merchantInformation.getText();
        Selection.setSelection(eText, eText.length());
    }

    @Override
    public void onRightTextClick(View view) {
        if ("email".equals(variableName)) {
            // The email field has no separate empty check; empty text goes straight to
            // isValidEmail.
            if (!CommonUtils.isValidEmail(merchantInformation.getText().toString())) {
                TipToast.shortTip(R.string.merchantEmailToastTip);
            } else {
                submit();
            }
        } else if ("qq".equals(variableName)) {
            // QQ and merchantDescribe are submitted without any check, so empty text is sent.
            submit();
        } else if ("campusNumber".equals(variableName)) {
            // Campus and student numbers must be non-empty first and then pass
            // CommonUtils.isNumeric, each with its own toast.
            if (TextUtils.isEmpty(merchantInformation.getText().toString())) {
                TipToast.shortTip("校区数量不能为空");
            } else if (!CommonUtils.isNumeric(merchantInformation.getText().toString())) {
                TipToast.shortTip("您输入的不是数字");
            } else {
                submit();
            }
        } else if ("studentNubmer".equals(variableName)) {
            if (TextUtils.isEmpty(merchantInformation.getText().toString())) {
                TipToast.shortTip("学员数量不能为空");
            } else if (!CommonUtils.isNumeric(merchantInformation.getText().toString())) {
                TipToast.shortTip("您输入的不是数字");
            } else {
                submit();
            }
        } else if ("merchantDescribe".equals(variableName)) {
            submit();
        }
    }

    private void submit() {
        // Without a merchant id, no request is made and a toast is shown instead.
        if (TextUtils.isEmpty(merchantId)) {
            TipToast.shortTip("网络请求失败，请稍候重试");
        } else {
            ((MerchantBasicInfoPresenter) presenter).updateMerchantInfo(merchantId, variableName, merchantInformation.getText().toString());
        }
    }

    @Override
    public void onMerchantInfoSaved(Merchant loginMerchant) {
        // The result carries what the returned Merchant holds for the field, not the typed text.
        if ("email".equals(variableName)) {
            responseContent = loginMerchant.getEmail();
            resultCode = MineConstants.RESULT_BASIC_EMAIL;
        } else if ("qq".equals(variableName)) {
            responseContent = loginMerchant.getQq();
            resultCode = MineConstants.RESULT_BASIC_QQ;
        } else if ("campusNumber".equals(variableName)) {
            responseContent = loginMerchant.getCampus_number();
            resultCode = MineConstants.RESULT_CAMPUS_NUMBER;
        } else if ("studentNubmer".equals(variableName)) {
            responseContent = loginMerchant.getStudent_scale();
            resultCode = MineConstants.RESULT_STUDENT_NUMBER;
        } else if ("merchantDescribe".equals(variableName)) {
            responseContent = loginMerchant.getDescribe();
            // Uses the same RESULT_DESCRIBE code as the authentication editor's describe field.
            resultCode = MineConstants.RESULT_DESCRIBE;
        }

        // The value goes back under the "responseContent" extra, and the result code tells the
        // caller which field it is.
        setResult(resultCode, new Intent().putExtra("responseContent", responseContent));
        finish();
    }
}
