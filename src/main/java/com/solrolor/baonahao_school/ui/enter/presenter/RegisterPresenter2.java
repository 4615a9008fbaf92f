/*
 * Registers an account in two steps, and is marked deprecated. requestVerificationCode fetches a
 * code and stores the result in verifyResult. register then refuses to send anything until that
 * field is set. A successful registration hides the progress indicator and posts a permission
 * change through CacheFileUtils. A server failure is mapped from its error code to a specific
 * toast message. Both network calls hand their subscriptions to addDisposable.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.RegisterParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.response.RegisterResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.data.subscriber.VerificationCodeSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.ProgressView;
import com.solrolor.baonahao_school.utils.cache.CacheFileUtils;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.log.LogUtils;

import io.reactivex.disposables.Disposable;

@Deprecated
public class RegisterPresenter2 extends BasePresenterDecorator<ProgressView> {
    /**
     * Set by the code request and checked by register; it is never cleared.
     */
    private VerificationCodeResponse.Result verifyResult;
    /**
     * Log tag used when an unrecognised registration error code is logged.
     */
    final static String TAG = RegisterPresenter2.class.getSimpleName();

    public void requestVerificationCode(String userName) {
        getView().setRefreshing(false);
        RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
        // Unlike the login presenters, no flag is set on this request.
        builder.phone(userName);
        getView().showLoadingMessage(R.string.loading);
        ApiRequests.requestVerificationCode(builder.build())
                .subscribe(new VerificationCodeSubscriber(getView()) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void showCodeSent(VerificationCodeResponse response) {
                        super.showCodeSent(response);
                        verifyResult = response.result;
                        // The received code is passed to the view's showVerifyCode rather than a
                        // generic message.
                        getView().showVerifyCode(verifyResult.code);
                    }
                });
    }

    public void register(String phone, String verifyCode) {
        // Without a received code, the request is not sent and only a toast is shown.
        if (verifyResult == null) {
            getView().showToast(R.string.unGetVerifyCode);
        } else {
            RegisterParams params = new RegisterParams();
            params.phone(phone).verifyCode(verifyCode);

            getView().showLoadingMessage(R.string.registering);
            // register's callbacks route success, failure and error to separate handlers.
            ApiRequests.register(params).subscribe(new SModelCallback() {
                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onSuccess(SModel sModel) {
                    // SModelCallback delivers the base SModel, which is cast to RegisterResponse;
                    // a response of another type would throw ClassCastException here.
                    onSuccess((RegisterResponse) sModel);
                }

                public void onSuccess(RegisterResponse sModel) {
                    onRegisterSuccess();
                }

                @Override
                public void onError(Exception e) {
                    // Transport or parsing errors show their exception message directly.
                    getView().showToast(e.getMessage());
                }

                @Override
                public void onFailure(String method, String errorCode, String error, String errorTime) {
                    // A server-side failure is decided by its error code alone; method, error and
                    // errorTime are ignored.
                    handleRegisterError(errorCode);
                }
            });
        }
    }

    private void onRegisterSuccess() {
        getView().hideProgress();
        CacheFileUtils.postPermissionChanged();
    }

    private void handleRegisterError(String errorCode) {
        // The literal is the receiver of equals, so a null errorCode matches no branch and falls
        // through to the generic message. For example, "API_COMM_016" shows the wrong-code toast,
        // while an unlisted code such as "X" shows the generic message and is logged with the
        // endpoint path.
        if ("API_MEMBER_402".equals(errorCode)) {
            getView().showToast(R.string.fail_phone_exist);
        } else if ("API_COMM_016".equals(errorCode)) {
            getView().showToast(R.string.errorVerifyCode);
        } else if ("API_MEMBER_403".equals(errorCode)) {
            getView().showToast(R.string.fail_phone_format_error);
        } else {
            getView().showToast(R.string.errorRegister);
            LogUtils.log(TAG, "Method:%s,ErrorCode:%s", "app/member/Member/addMember", errorCode);
        }
    }
}
