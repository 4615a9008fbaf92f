/*
 * Combines login by verification code or password with a captcha step that unlocks the code
 * request. verifyCaptcha sends the phone and drag points to MiscRepository. On success it calls
 * requestVerificationCode, which stores the server's result in verifyResult. loginWithVerifyCode
 * needs that stored result before it forwards anything to the login fragment. UserItem events from
 * the event bus are shown once a view is attached. Every subscription is handed to addDisposable.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.params.VdCaptchaParams;
import com.solrolor.baonahao_school.data.model.response.VdCaptchaResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.repository.MiscRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.subscriber.VerificationCodeSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.UserLoginView;
import com.solrolor.baonahao_school.ui.enter.fragment.UserItem;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class VerifyLoginPresenter extends BasePresenterDecorator<UserLoginView> {

    /**
     * Stays null until a code has been sent and is never cleared; this is the only state shared
     * between requesting and using a code.
     */
    private VerificationCodeResponse.Result verifyResult;

    public void requestVerificationCode(String phoneNum) {
        RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
        builder.phone(phoneNum).flag("1");
        // Refreshing is turned off before the loading message is shown.
        getView().setRefreshing(false);
        getView().showLoadingMessage("获取中...");
        ApiRequests.requestVerificationCode(builder.build())
                .subscribe(new VerificationCodeSubscriber(getView()) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void showCodeSent(VerificationCodeResponse response) {
                        // The base handling runs first, then the result is kept and its code shown
                        // via showMessage.
                        super.showCodeSent(response);
                        verifyResult = response.result;
                        getView().showMessage(verifyResult.code);
                    }
                });
    }

    public void loginWithVerifyCode(String phone, String verifyCode) {
        // With no code received yet, only a toast is shown and the fragment is not called.
        if (verifyResult == null) {
            getView().showToast("请先获取验证码");
        } else {
            // Type "2" sends the typed code, while loginWithPassword below sends type "1" with a
            // password.
            LoginParams params = new LoginParams("2", phone, verifyCode);
            getView().getLoginFragment().onLogin(params);
        }
    }

    public void loginWithPassword(String phone, String pwd) {
        LoginParams params = new LoginParams("1", phone, pwd);
        getView().getLoginFragment().onLogin(params);
    }

    @Override
    protected void onViewAttached() {
        // Each bus event is cast to UserItem and its user is shown.
        addDisposable(EventBus.subscribe(UserItem.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleUserItem((UserItem) o);
            }

            public void handleUserItem(UserItem item) throws Exception {
                getView().showUser(item.user);
            }
        }));
    }

    /**
     * phone is final because the anonymous subscriber reads it when the captcha result arrives.
     */
    public void verifyCaptcha(final String phone, String dragPoints) {
        MiscRepository.getInstance().getVdCaptcha(new VdCaptchaParams.Builder().setData(phone, dragPoints).build())
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    protected void onSuccess(SModel sModel) {
                        // The base SModel is cast to VdCaptchaResponse before it is handled.
                        onSuccess((VdCaptchaResponse) sModel);
                    }

                    protected void onSuccess(VdCaptchaResponse sModel) {
                        // A passed captcha starts the code request for the same phone before the
                        // view is notified through onRegisterSuccess.
                        requestVerificationCode(phone);
                        getView().onRegisterSuccess();
                    }

                    @Override
                    protected void onFailure(String method, String errorCode, String error, String errorTime) {
                        // Any server failure is reported as a wrong captcha, whatever its error
                        // code.
                        getView().showToast("验证码错误");
                    }

                    @Override
                    public void onError(Exception e) {
                        // Transport errors get a generic retry message instead of the exception
                        // text.
                        getView().showToast("网络错误，请重试");
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }
                });
    }
}
