/*
 * Subscriber for merchant edit requests that turns known API error codes into localized toasts.
 * Subclasses supply the success handling. An exception shows its own message as a toast, and
 * starting a request dismisses the loading dialog.
 */
package com.solrolor.baonahao_school.data.subscriber;

import android.app.Activity;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.LoadingDialogUtils;

public abstract class EditMerchantCallback extends BaseResponseSubscriber<EditMerchantResponse> {

    private Activity activity;

    public EditMerchantCallback(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onStart() {
        LoadingDialogUtils.dismiss();
    }

    @Override
    public void onError(Exception ex) {
        ToastUtils.showToast(ex.getMessage());
    }

    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
        // Codes API_MERCHANT_412, 413, 415, 417 and 418 each map to their own string. Any other
        // code, such as API_MERCHANT_414, falls back to error_internet, so the server's errMsg is
        // never shown by this callback.
        int messageRes = -1;

        if ("API_MERCHANT_412".equals(code)) {
            messageRes = R.string.fail_merchant_logo;
        } else if ("API_MERCHANT_413".equals(code)) {
            messageRes = R.string.fail_merchant_document_image;
        } else if("API_MERCHANT_415".equals(code)){
            messageRes = R.string.fail_merchant_domain;
        } else if("API_MERCHANT_417".equals(code)){
            messageRes = R.string.exist_merchant_name;
        } else if("API_MERCHANT_418".equals(code)){
            messageRes = R.string.exist_merchant_short_name;
        }else{
            messageRes = R.string.error_internet;
        }

        if(messageRes != -1){
            ToastUtils.showToastRes(messageRes);
        }
    }
}
