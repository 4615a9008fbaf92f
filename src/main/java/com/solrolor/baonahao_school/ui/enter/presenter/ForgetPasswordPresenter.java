/*
 * Drives the forgot-password screen: verifyCaptcha checks an image captcha and, only when the
 * server accepts it, calls requestVerificationCode, whose response is stored in
 * verificationResult. resetPassword then validates that stored result together with the new
 * password before submitting a phone-based password edit. verificationResult is only set once a
 * code request succeeds, so resetPassword depends on requestVerificationCode having completed
 * first. Each network subscription hands its Disposable to addDisposable so the base presenter
 * tracks it, and a loading message is shown before requests and dismissed on the reset request's
 * error paths.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.R;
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
import com.solrolor.baonahao_school.ui.enter.contract.LoginView;
import com.solrolor.baonahao_school.utils.FieldValidator;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.LoadingDialogUtils;

import io.reactivex.disposables.Disposable;

/**
 * 忘记密码
 *
 */
public class ForgetPasswordPresenter extends BasePresenterDecorator<LoginView> {

    /**
     * 验证码结果
     */
    private VerificationCodeResponse.Result verificationResult;
    /**
     * Copies of the latest resetPassword arguments; they are assigned before validation, so they
     * hold the newest attempt even when validation throws.
     */
    private String phone;
    private String newPassword;

    /**
     * 申请验证码
     */
    public void requestVerificationCode(String phone) {
        RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
        builder.phone(phone);
        // Stops any pull-to-refresh indicator before the blocking loading message is shown.
        getView().setRefreshing(false);
        getView().showLoadingMessage(R.string.progress_loading);
        ApiRequests.requestVerificationCode(builder.build())
                .subscribe(new VerificationCodeSubscriber(getView()) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void showCodeSent(VerificationCodeResponse response) {
                        super.showCodeSent(response);
                        // Kept for resetPassword, which validates against this stored result; it
                        // stays null until this callback has run.
                        verificationResult = response.result;
                        getView().showError(verificationResult.code);
                    }
                });
    }

    /**
     * 重置新密码
     */
    public void resetPassword(String phone, String verifyCode, String password) {
        this.phone = phone;
        this.newPassword = password;
        // Validation, parameter building and the request all sit inside one try, so any exception
        // thrown along the way, such as one from validate(), ends the call with its message shown
        // as a toast and no request sent.
        try {
            FieldValidator.create()
                    .setRules(FieldValidator.ValidationType.VerificationCode, FieldValidator.ValidationType.Password)
                    .setValues(verificationResult, password)
                    .validate();
            // The loading message is only shown after validation passes, so rejected input never
            // opens a dialog.
            getView().showLoadingMessage(R.string.progress_loading);
            // The account is identified by phone plus the SMS code the user typed, not by a
            // logged-in member.
            EditMemberParams params = new EditMemberParams.PasswordBuilder()
                    .password(password)
                    .phone(phone)
                    .verificationCode(verifyCode)
                    .buildWithPhone();
            ApiRequests.editMember(params)
                    .subscribe(new MemberCallback(MemberCallback.ModifyType.ForgetPwd) {
                        @Override
                        public void onSubscribe(Disposable d) {
                            addDisposable(d);
                        }

                        // Overridden with an empty body, so the base MemberCallback's start
                        // handling is not run here.
                        @Override
                        public void onStart() {

                        }

                        @Override
                        public void onSuccess(MemberResponse t) {
                            // Success is reported through the same view callback that is used
                            // after a login.
                            getView().onLoginSuccess();
                        }

                        @Override
                        public void onError(Exception e) {
                            // Dismisses first, so the dialog opened before the request is closed
                            // before the base handler reports the error.
                            LoadingDialogUtils.dismiss();
                            super.onError(e);
                        }

                        @Override
                        public void onFailure(String code, String desc, String method, String requestParams) {
                            LoadingDialogUtils.dismiss();
                            super.onFailure(code, desc, method, requestParams);
                        }
                    });
        } catch (Exception ex) {
            getView().showToast(ex.getMessage());
        }
    }

    /**
     * Captcha success chains straight into an SMS code request for the same phone and then closes
     * the captcha dialog.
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
                        getView().dismissDialog();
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
                        // A rejected captcha only shows a fixed toast; the dialog stays open so
                        // the user can try again.
                        getView().showToast("验证码错误");
                    }

                });
    }
}
