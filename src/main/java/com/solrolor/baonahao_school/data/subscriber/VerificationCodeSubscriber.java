/*
 * Drives a ListPageView through a verification-code request: loading and refreshing on start, a
 * sent message on success, and a message on failure or error. The view is held through a
 * SoftReference, and every callback returns early once it is null or cleared.
 */
package com.solrolor.baonahao_school.data.subscriber;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.ui.base.ListPageView;
import com.solrolor.www.lib.data.model.SModel;

import java.lang.ref.SoftReference;

public abstract class VerificationCodeSubscriber extends BaseResponseSubscriber {
    public SoftReference<ListPageView> viewRef;


    @Override
    protected void onSuccess(SModel response) {
        // The raw BaseResponseSubscriber supertype makes the parameter an SModel, so the response
        // is cast to VerificationCodeResponse here.
        showCodeSent((VerificationCodeResponse) response);
    }

    public VerificationCodeSubscriber(ListPageView view) {
        this.viewRef = new SoftReference<>(view);
    }

    @Override
    public void onError(Exception e) {
        if (viewRef == null || viewRef.get() == null) return;
        viewRef.get().hideLoading();
        viewRef.get().showMessage(e.getMessage());
    }

    @Override
    public void onStart() {
        if (viewRef == null || viewRef.get() == null) return;
        viewRef.get().showLoading();
        viewRef.get().setRefreshing(true);
    }

    protected void showCodeSent(VerificationCodeResponse response) {
        if (viewRef == null || viewRef.get() == null) return;
        viewRef.get().onRefreshDone();
        viewRef.get().showMessage(R.string.verifyCodeSent);
    }

    @Override
    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
        if (viewRef == null || viewRef.get() == null) return;
        viewRef.get().hideLoading();
        // API_COMM_014 gets its own string resource; every other failure code shows the same
        // generic retry message.
        if ("API_COMM_014".equals(code)) {
            viewRef.get().showMessage(R.string.fail_verification_code_overflow);
        } else {
            viewRef.get().showMessage("请求失败,请重试");
        }
    }

}
