/*
 * Edits one merchant field, chosen by the variableName extra and prefilled from the content extra,
 * for the merchant given by the merchantId extra. A click on the right-hand text checks the input
 * for that field and sends merchantId, key and text to the presenter. Its onMerchantLoaded
 * callback takes the updated value from the returned Merchant. It hands that value back to the
 * caller as the responseContent extra, under an ImageTarget result code. The key strings must
 * match exactly, including the spelling studentNubmer.
 */
package com.solrolor.baonahao_school.ui.merchant.activity;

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
import com.solrolor.baonahao_school.ui.merchant.constant.ImageTarget;
import com.solrolor.baonahao_school.ui.merchant.presenter.MerchantInformationPresenter;
import com.solrolor.baonahao_school.ui.merchant.view.MerchantInformationView;
import com.solrolor.baonahao_school.utils.AppUtils;

public class MerchantBasicInformationEditActivity extends BaseActivity implements MerchantInformationView{

    private String variableName;
    private String content;
    @Bind(R.id.merchant_information)EditText merchantInformation;
    /**
     * Needed by submitContent; a missing extra is null, which TextUtils.isEmpty treats as empty.
     */
    private String merchantId;
    /**
     * Set only in onMerchantLoaded and read right after to build the result.
     */
    private String responseContent;
    private int responseCode;

    @Override
    protected BasePresenter createPresenterInstance() {
        return createMerchantPresenter();
    }

    protected MerchantInformationPresenter createMerchantPresenter() {
        return new MerchantInformationPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_basic_information_edit;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // All three extras are read here, so they must be on the starting intent; the cursor is
        // then placed at the end of the prefilled text.
        variableName=getIntent().getStringExtra("variableName");
        content=getIntent().getStringExtra("content");
        merchantId=getIntent().getStringExtra("merchantId");
        merchantInformation.requestFocus();
        merchantInformation.setText(content);
        Editable etable = merchantInformation.getText();
        Selection.setSelection(etable, etable.length());
    }

    @Override
    public void onRightTextClick(View view) {
        // email is only checked with AppUtils.isEmail, with no separate empty check. campusNumber
        // and studentNubmer need non-empty numeric text. qq and merchantDescribe are sent as
        // typed, even when empty. A key that matches no branch does nothing.
        if ("email".equals(variableName)){
            if(!AppUtils.isEmail(merchantInformation.getText().toString())){
                TipToast.shortTip(R.string.email_type_error);
                return ;
            }
            submitContent();
        }else if ("qq".equals(variableName)){
            submitContent();
        }else if ("campusNumber".equals(variableName)){
            if(TextUtils.isEmpty(merchantInformation.getText().toString())){
                TipToast.shortTip("校区数量不能为空");
                return;
            }
            if(!AppUtils.isNumber(merchantInformation.getText().toString())){
                TipToast.shortTip("您输入的不是数字");
                return;
            }
            submitContent();
        }else if ("studentNubmer".equals(variableName)){
            if(TextUtils.isEmpty(merchantInformation.getText().toString())){
                TipToast.shortTip("学员数量不能为空");
                return;
            }
            if(!AppUtils.isNumber(merchantInformation.getText().toString())){
                TipToast.shortTip("您输入的不是数字");
                return;
            }
            submitContent();
        }else if("merchantDescribe".equals(variableName)){
            submitContent();
        }
    }

    private void submitContent(){
        // Stops the request when no merchant id was passed and shows a tip instead.
        if (TextUtils.isEmpty(merchantId)){
            TipToast.shortTip("网络请求失败，请稍后重试");
            return ;
        }
        ((MerchantInformationPresenter)presenter).updateMerchantInformation(merchantId,variableName,merchantInformation.getText().toString());
    }

    @Override
    public void onMerchantLoaded(Merchant merchant) {
        // Maps the key to the Merchant getter that holds the saved value; for example,
        // campusNumber reads getCampus_number and uses CAMPUS_NUMBER_CODE.
        if ("email".equals(variableName)){
            responseContent=merchant.getEmail();
            responseCode=ImageTarget.EMAIL_CODE;
        }else if ("qq".equals(variableName)){
            responseContent=merchant.getQq();
            responseCode=ImageTarget.QQ_CODE;
        }else if ("campusNumber".equals(variableName)){
            responseContent=merchant.getCampus_number();
            responseCode=ImageTarget.CAMPUS_NUMBER_CODE;
        }else if ("studentNubmer".equals(variableName)){
            responseContent=merchant.getStudent_scale();
            responseCode=ImageTarget.STUDENT_NUMBER_CODE;
        }else if ("merchantDescribe".equals(variableName)){
            responseContent=merchant.getDescribe();
            responseCode=ImageTarget.DESCRIBE_CODE;
        }
        // The caller receives the value from the returned Merchant, not the text typed into the
        // field.
        setResult(responseCode,new Intent().putExtra("responseContent",responseContent));
        finish();
    }
}
