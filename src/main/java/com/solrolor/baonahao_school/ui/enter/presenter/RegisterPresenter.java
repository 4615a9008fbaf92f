/*
 * Handles registration by phone. verifyCaptcha checks an image captcha and, on success, calls
 * requestVerificationCode, which stores the returned result in verificationResult. register
 * refuses to run until that field is set, then submits the phone and the code the user typed.
 * Server failures are mapped from error codes to specific toasts by showRegisterError. A
 * successful registration notifies the view and posts a permission-change message. Every
 * subscription's Disposable goes to addDisposable.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.RegisterParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.params.VdCaptchaParams;
import com.solrolor.baonahao_school.data.model.response.RegisterResponse;
import com.solrolor.baonahao_school.data.model.response.VdCaptchaResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.data.subscriber.VerificationCodeSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.RegisterView;
import com.solrolor.baonahao_school.utils.cache.CacheFileUtils;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.log.LogUtils;

import io.reactivex.disposables.Disposable;

/**
 * 注册
 */
public class RegisterPresenter extends BasePresenterDecorator<RegisterView> {
    /**
     * Log tag, used when an unmapped registration error is logged.
     */
    static final String TAG = RegisterPresenter.class.getSimpleName();
    /**
     * Null until a code request succeeds; register uses it only as a guard and sends the user's
     * typed code rather than this result.
     */
    private VerificationCodeResponse.Result verificationResult;

    /**
     * 请求验证码
     */
    public void requestVerificationCode(String phone) {
        // Stops any pull-to-refresh indicator before the loading message is shown.
        getView().setRefreshing(false);
        RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
        builder.phone(phone);
        getView().showLoadingMessage(R.string.loading);
        ApiRequests.requestVerificationCode(builder.build())
                .subscribe(new VerificationCodeSubscriber(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void showCodeSent(VerificationCodeResponse response) {
                        super.showCodeSent(response);
                        verificationResult = response.result;
                        getView().showMessage(verificationResult.code);
                    }
                });
    }

    /**
     * 注册
     *
     * @param phone      注册号码
     * @param verifyCode 验证码
     */
    public void register(String phone, String verifyCode) {
        // Guard: without an earlier successful code request, the user is told to get a code first
        // and no request is made.
        if (verificationResult == null) {
            getView().showToast(R.string.unGetVerifyCode);
        } else {
            RegisterParams params = new RegisterParams();
            params.phone(phone).verifyCode(verifyCode);
            getView().showLoadingMessage(R.string.registering);
            ApiRequests.register(params).subscribe(new SModelCallback() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onError(Exception e) {
                    // Errors show their raw message as a toast.
                    getView().showToast(e.getMessage());
                }

                @Override
                public void onSuccess(SModel response) {
                    handleResponse((RegisterResponse) response);
                }

                public void handleResponse(RegisterResponse response) {
                    onRegisterSuccess();
                }

                @Override
                public void onFailure(String code, String desc, String method, String requestParams) {
                    // Server-side failures are routed by code, so known cases get specific
                    // messages.
                    showRegisterError(code);
                }
            });
        }
    }

    /**
     * 告知界面，注册成功
     */
    private void onRegisterSuccess() {
        // The view is told first, then the permission-change message is posted.
        getView().onRegisterSuccess();
        CacheFileUtils.postPermissionChanged();//发送权限变化消息
    }

    /**
     * 注册错误
     */
    private void showRegisterError(String code) {
        //手机已经注册
        if ("API_MEMBER_402".equals(code)) {
            // Example: for API_COMM_016 the wrong-code toast is shown. Any code not listed,
            // including null, falls through to the generic message and is logged.
            getView().showToast(R.string.fail_phone_exist);
        } else
            //验证码错误
            if ("API_COMM_016".equals(code)) {
            getView().showToast(R.string.errorVerifyCode);
        } else
                //手机号码格式错误
                if ("API_MEMBER_403".equals(code)) {
            getView().showToast(R.string.fail_phone_format_error);
        } else {
            //其他错误，采用此显示
            getView().showToast(R.string.errorRegister);
            // Only unmapped codes are logged, and the endpoint path is written as a literal rather
            // than taken from the failure's method argument.
            LogUtils.log(TAG, "Method:%s,ErrorCode:%s", "app/member/Member/addMember", code);
        }
    }

    /**
     * Captcha success chains straight into an SMS code request for the same phone and closes the
     * captcha dialog; failure leaves the dialog open and shows a fixed toast.
     */
    public void verifyCaptcha(String phone, String captcha) {
        MiscRepository.getInstance().getVdCaptcha(new VdCaptchaParams.Builder().setData(phone, captcha).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    protected void onSuccess(SModel response) {
                        handleResponse((VdCaptchaResponse) response);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showToast(e.getMessage());
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    protected void handleResponse(VdCaptchaResponse r) {
                        requestVerificationCode(phone);
                        getView().dismissDialog();

                    }

                    @Override
                    protected void onFailure(String code, String desc, String method, String requestParams) {
                        getView().showToast("验证码错误");
                    }

                });
    }
}
