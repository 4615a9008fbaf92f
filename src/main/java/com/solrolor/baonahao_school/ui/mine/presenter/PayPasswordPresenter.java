/*
 * Drives the pay-password screen with the same captcha, then code, then submit sequence as the
 * login-password flow, gated on the stored verificationResult. Here the code response is only
 * stored, never shown. Submission takes the phone from UserSession rather than a parameter and
 * builds the request with buildWithPhone. It does no password-format check and no local caching.
 * On success it sets a result code on the host activity and finishes it. Every subscription
 * registers its Disposable through addDisposable.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.params.VdCaptchaParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.model.response.VdCaptchaResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.data.subscriber.VerificationCodeSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.RetryView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;

public class PayPasswordPresenter extends BasePresenterDecorator<RetryView> {
    /**
     * Set only by a successful code response in sendVerificationCode, and checked by
     * modifyPayPassword before any request is made.
     */
    private VerificationCodeResponse.Result verificationResult;

    public void sendVerificationCode(String phone) {
        RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
        builder.phone(phone);
        getView().showLoading(R.string.loading);
        getView().setRefreshing(false);
        ApiRequests.requestVerificationCode(builder.build()).subscribe(new VerificationCodeSubscriber(getView()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void showCodeSent(VerificationCodeResponse response) {
                super.showCodeSent(response);
                verificationResult = response.result;
            }
        });
    }

    /**
     * Only two checks run: that a code was requested and that both entries are equal. For example,
     * "123456" against "123465" shows the mismatch toast and stops without a network call.
     */
    public void modifyPayPassword(String verificationCode, String payPassword, String payPasswordConfirm) {
        if (Validator.isEmpty(verificationResult)) {
            getView().showToast(R.string.unGetVerifyCode);
            return;
        }

        if (!payPassword.equals(payPasswordConfirm)) {
            getView().showToast(R.string.errorNewPasswordAndConfirmPassword);
            return;
        }

        getView().showLoading(R.string.setting);
        ApiRequests.editMember(new EditMemberParams.PasswordBuilder()
                .payPassword(payPassword)
                .verificationCode(verificationCode)
                .phone(UserSession.getPhone())
                .buildWithPhone())
                .subscribe(new MemberCallback(MemberCallback.ModifyType.PayPassword) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MemberResponse response) {
                        getView().showToast(R.string.success_modify_pay_password);
                        // Set before finish, so the launching activity receives this result code
                        // in onActivityResult.
                        getView().getHostActivity().setResult(5377);
                        getView().getHostActivity().finish();
                    }
                });
    }

    /**
     * The response body is ignored. Success sends a code to the given phone and reloads the view,
     * a rejection shows a fixed toast, and an error shows its message.
     */
    public void verifyCaptcha(final String phone, String captchaCode) {
        MiscRepository.getInstance().
                getVdCaptcha(new VdCaptchaParams.Builder().setData(phone, captchaCode).build()).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel model) {
                onCaptchaVerified((VdCaptchaResponse) model);
            }

            protected void onCaptchaVerified(VdCaptchaResponse response) {
                sendVerificationCode(phone);
                getView().reload();
            }

            @Override
            protected void onFailure(String code, String message, String detail, String extra) {
                getView().showToast("验证码错误");
            }

            @Override
            public void onError(Exception e) {
                getView().showToast(e.getMessage());
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }
        });
    }
}
