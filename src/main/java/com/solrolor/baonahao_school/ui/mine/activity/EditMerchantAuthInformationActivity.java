/*
 * Single-field editor for one piece of merchant authentication information, returned to the
 * launching screen as an activity result. initViews reads the field key and the current text from
 * Intent extras, switches to numeric input for the QQ field, and puts the cursor at the end.
 * onRightTextClick checks the text for that field and shows a field-specific toast on failure. On
 * success, returnResult maps the same key to a result code and finishes with the text in the
 * result Intent.
 */
package com.solrolor.baonahao_school.ui.mine.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.Bind;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import cn.aft.tools.TipToast;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.ui.base.BaseActivity;
import com.solrolor.baonahao_school.ui.mine.constants.MineConstants;
import com.solrolor.baonahao_school.ui.mine.presenter.EditMerchantAuthPresenter;
import com.solrolor.baonahao_school.ui.mine.view.EditMerchantAuthView;
import com.solrolor.baonahao_school.utils.CommonUtils;

public class EditMerchantAuthInformationActivity extends BaseActivity implements EditMerchantAuthView {
    @Bind(R.id.merchantContent)
    EditText merchantContent;

    /**
     * inputContent is read on each right-text click and is the value returnResult sends.
     * initialContent only prefills the editor.
     */
    private String inputContent, initialContent;
    private int resultCode;
    /**
     * Expected to be one of the MineConstants FIELD_ keys. A null or unknown key matches no
     * branch, so the right-text click does nothing.
     */
    private String fieldKey;

    protected BasePresenter createPresenterInstance() {
        return createPresenter();
    }

    protected EditMerchantAuthPresenter createPresenter() {
        return new EditMerchantAuthPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_edit_merchant_information;
    }

    @Override
    protected void initViews() {
        super.initViews();

        fieldKey = getIntent().getStringExtra(MineConstants.EXTRA_FIELD_KEY);
        initialContent = getIntent().getStringExtra(MineConstants.EXTRA_CONTENT);
        // The constant is on the left of equals, so a missing extra (null key) is safe here and in
        // every comparison below.
        if (MineConstants.FIELD_QQ.equals(fieldKey)) {
            // Limits the keyboard to digits for the QQ field only; other fields keep the layout's
            // input type.
            merchantContent.setInputType(InputType.TYPE_CLASS_NUMBER);
        }

        merchantContent.requestFocus();
        merchantContent.setText(initialContent);
        final Editable eText = merchantContent.getText();
        // Takes the Editable after setText, because setText replaces the text, and moves the
        // cursor to its end so the user continues typing after the existing content.
        Selection.setSelection(eText, eText.length());
    }

    @Override
    public void onRightTextClick(View view) {
        inputContent = merchantContent.getText().toString();

        //根据Tag在给对应的输入框验证提示
        if (MineConstants.FIELD_EMAIL.equals(fieldKey)) {//邮箱验证
            // For email, the empty check comes before the format check, so empty and badly formed
            // addresses get different toasts.
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantEmailEmptyToastTip);
            } else if (!CommonUtils.isValidEmail(inputContent)) {
                TipToast.shortTip(R.string.merchantEmailToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_QQ.equals(fieldKey)) {//qq验证
            // The remaining fields only reject empty text. TextUtils.isEmpty tests for null or
            // zero length, so text of only spaces passes.
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantQQEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_LABEL.equals(fieldKey)) {//标签验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantLaberEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_DESCRIBE.equals(fieldKey)) {//描述信息验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantDescribeEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_NAME.equals(fieldKey)) {//机构名称验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantNameEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_SHORT_NAME.equals(fieldKey)) {//机构简称验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantShortNameEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_DETAIL_ADDRESS.equals(fieldKey)) {//街道、门牌号验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantDetailAddressEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_CONTACT.equals(fieldKey)) {//联系人验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantContactEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_POST_CODE.equals(fieldKey)) {//邮政编码 验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantPostEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_DOMAIN.equals(fieldKey)) {//域名验证
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantDomainEmptyToastTip);
            } else {
                returnResult();
            }
        } else if (MineConstants.FIELD_DOCUMENT_CODE.equals(fieldKey)) {//文档编码验证
            // No branch follows this one, so an unmatched key gives neither a toast nor a result.
            if (TextUtils.isEmpty(inputContent)) {
                TipToast.shortTip(R.string.merchantDocumentCodeEmptyToastTip);
            } else {
                returnResult();
            }
        }
    }

    //返回结果给Activity
    private void returnResult() {
        //根据Tag设置返回码
        if (MineConstants.FIELD_EMAIL.equals(fieldKey)) {//邮箱
            resultCode = MineConstants.RESULT_EMAIL;
        } else if (MineConstants.FIELD_QQ.equals(fieldKey)) {//qq
            resultCode = MineConstants.RESULT_QQ;
        } else if (MineConstants.FIELD_LABEL.equals(fieldKey)) {//标签
            resultCode = MineConstants.RESULT_LABEL;
        } else if (MineConstants.FIELD_DESCRIBE.equals(fieldKey)) {//描述信息
            resultCode = MineConstants.RESULT_DESCRIBE;
        } else if (MineConstants.FIELD_NAME.equals(fieldKey)) {//机构名称
            resultCode = MineConstants.RESULT_NAME;
        } else if (MineConstants.FIELD_SHORT_NAME.equals(fieldKey)) {//机构简称
            resultCode = MineConstants.RESULT_SHORT_NAME;
        } else if (MineConstants.FIELD_DETAIL_ADDRESS.equals(fieldKey)) {//街道、门牌号
            resultCode = MineConstants.RESULT_DETAIL_ADDRESS;
        } else if (MineConstants.FIELD_CONTACT.equals(fieldKey)) {//联系人
            resultCode = MineConstants.RESULT_CONTACT;
        } else if (MineConstants.FIELD_POST_CODE.equals(fieldKey)) {//邮政编码
            resultCode = MineConstants.RESULT_POST_CODE;
        } else if (MineConstants.FIELD_DOMAIN.equals(fieldKey)) {//域名
            resultCode = MineConstants.RESULT_DOMAIN;
        } else if (MineConstants.FIELD_DOCUMENT_CODE.equals(fieldKey)) {//文档编码
            resultCode = MineConstants.RESULT_DOCUMENT_CODE;
        }

        // setResult must come before finish for the result to reach the caller.
        setResult(resultCode, new Intent().putExtra(MineConstants.EXTRA_RESULT_CONTENT, inputContent));
        finish();
    }
}
