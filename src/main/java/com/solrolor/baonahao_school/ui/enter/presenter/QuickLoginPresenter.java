/*
 * Drives a two-step login by verification code: requestVerificationCode asks the server for a code
 * and stores the result, and loginWithVerifyCode only proceeds once that result exists. The stored
 * result is the state shared by the two methods, so they must be called in that order. Token login
 * and UserItem events from the event bus are handled as in the password presenter.
 */
package com.solrolor.baonahao_school.ui.enter.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoginParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.subscriber.VerificationCodeSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.enter.contract.UserRegisterView;
import com.solrolor.baonahao_school.ui.enter.fragment.UserItem;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class QuickLoginPresenter extends BasePresenterDecorator<UserRegisterView> {

    /**
     * Null until a code request succeeds, and never reset afterwards, so one successful request
     * allows any number of later login attempts.
     */
    private VerificationCodeResponse.Result verifyResult;

    public void requestVerificationCode(String phoneNum) {
        RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
        builder.phone(phoneNum).flag("1");
        // Refreshing is switched off before the loading message appears, so the two indicators
        // never show together.
        getView().setRefreshing(false);
        getView().showLoadingMessage("获取中...");
        ApiRequests.requestVerificationCode(builder.build())
                .subscribe(new VerificationCodeSubscriber(getView()) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // The request's subscription is tracked by the base decorator like the
                        // event bus one.
                        addDisposable(disposable);
                    }

                    @Override
                    public void showCodeSent(VerificationCodeResponse response) {
                        // The super call keeps the base subscriber's handling of a sent code; only
                        // then is the result stored and its code shown via showMessage.
                        super.showCodeSent(response);
                        verifyResult = response.result;
                        getView().showMessage(verifyResult.code);
                    }
                });

    }

    public void loginWithVerifyCode(String phone, String verifyCode) {
        // Guards against logging in before any code was received, because verifyResult is still
        // null in that case.
        if (verifyResult == null) {
            getView().showToast("请先获取验证码");
        } else {
            // Type "2" pairs the phone with the typed code rather than a password.
            LoginParams params = new LoginParams("2", phone, verifyCode);
            getView().getLoginFragment().onLogin(params);
        }
    }

    /**
     * 选择 token 登陆
     */
    public void loginWithToken(String token) {
        getView().getLoginFragment().onPhoneNext(token);
    }

    @Override
    protected void onViewAttached() {
        // Each bus event is cast to UserItem, and its user is passed to the view.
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
}
