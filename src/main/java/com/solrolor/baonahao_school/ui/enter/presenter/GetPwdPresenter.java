/*
 * Runs the forgot-password flow against the API. sendVerifyCode requests an SMS code for a phone
 * and drives the send button and the countdown. submit checks that the two passwords match before
 * it sends the phone, code and new password. Each request's subscription goes to addDisposable as
 * it starts, and a successful submit closes the host activity with a result code.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.view.GetPwdView;

import io.reactivex.disposables.Disposable;

/**
 * 找回密码: sends the SMS code, then sets the new password by phone and code.
 */
public class GetPwdPresenter extends BasePresenterDecorator<GetPwdView> {

    public void sendVerifyCode(String phone) {
        // Disabled before the request goes out, so repeated taps cannot send several codes; both
        // failure paths turn it back on.
        getView().setSendCodeClickable(false);
        ApiRequests.requestVerificationCode(new RequestVerificationCodeParams.Builder().phone(phone).build())
                .subscribe(new BaseResponseSubscriber<VerificationCodeResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registers the subscription with the presenter so it can be disposed
                        // together with it.
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(VerificationCodeResponse response) {
                        // The button stays disabled here; in this class only the failure paths
                        // re-enable it.
                        getView().startCountdown();
                    }

                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().setSendCodeClickable(true);
                        // Shows errMsg; the other message forms passed in are not used here.
                        getView().showToast(errMsg);
                    }

                    @Override
                    public void onError(Exception e) {
                        // Errors re-enable the button without a toast.
                        getView().setSendCodeClickable(true);
                    }
                });
    }

    public void submit(String phone, String verifyCode, String password, String confirmPassword) {
        // A mismatch stops here with a toast and sends no request; password must not be null.
        if (!password.equals(confirmPassword)) {
            getView().showToast(R.string.errorNewPasswordAndConfirmPassword);
            return;
        }
        // The loading message is shown before the request starts.
        getView().showLoadingMessage(R.string.progress_loading);
        EditMemberParams params = new EditMemberParams.PasswordBuilder()
                .password(password)
                .phone(phone)
                .verificationCode(verifyCode)
                .buildWithPhone();
        // MemberCallback is given the ForgetPwd type; only onSubscribe and onSuccess are
        // overridden here.
        ApiRequests.editMember(params).subscribe(new MemberCallback(MemberCallback.ModifyType.ForgetPwd) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            protected void onSuccess(MemberResponse response) {
                getView().showToast(R.string.success_setting_pwd);
                // EnterActivity closes on this result and the user logs in with the new password.
                getView().getHostActivity().setResult(18);
                // Runs after setResult, so the result code reaches the calling activity.
                getView().getHostActivity().finish();
            }
        });
    }
}
