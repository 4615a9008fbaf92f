/*
 * Drives the change-password screen in three steps that share the verificationResult field.
 * verifyCaptcha checks a captcha with the server, and on success calls sendVerificationCode for
 * the same phone. That call stores the returned result and shows its code field on the view.
 * modifyPassword refuses to call the server until that result is set, validates the new password,
 * then sends editMember. Its doOnNext rewrites the locally stored user before the subscriber
 * clears login preferences, posts PasswordChangedEvent and finishes the host activity. Each
 * subscription in this file hands its Disposable to addDisposable.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.User;
import com.solrolor.baonahao.school.dao.UserDao;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.common.event.PasswordChangedEvent;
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
import com.solrolor.baonahao_school.ui.mine.view.ErrorView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.PreferenceStore;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.encryption.CipherUtils;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class PasswordPresenter extends BasePresenterDecorator<ErrorView> {
    /**
     * Null until a verification-code request reaches showCodeSent; modifyPassword uses it only as
     * a gate and never compares the typed code against it, and nothing in this class resets it to
     * null.
     */
    private VerificationCodeResponse.Result verificationResult;

    public void sendVerificationCode(final String phone) {
        RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
        builder.phone(phone);
        getView().setRefreshing(false);
        getView().showLoading(R.string.loading);
        ApiRequests.requestVerificationCode(builder.build()).subscribe(new VerificationCodeSubscriber(getView()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void showCodeSent(VerificationCodeResponse response) {
                // The base handling runs first, and the field is assigned only after it returns,
                // so a response that never reaches showCodeSent leaves the gate closed.
                super.showCodeSent(response);
                verificationResult = response.result;
                getView().showMessage(verificationResult.code);
            }
        });
    }

    /**
     * The three checks run in a fixed order (code requested, password format, confirmation match),
     * and the first failure shows its toast and returns before any loading indicator or network
     * call. For example, with a code already requested, a valid "abc123" and a confirmation of
     * "abc124" reach the third check and stop there. The verification code and phone are passed
     * through to the server unchecked.
     */
    public void modifyPassword(String phone, String verificationCode, final String password, String passwordConfirm) {
        if (verificationResult == null) {
            getView().showToast(R.string.unGetVerifyCode);
            return;
        }

        if (!CommonUtils.isValidPassword(password)) {
            getView().showToast(R.string.errorPasswordFormat);
            return;
        }

        if (!password.equals(passwordConfirm)) {
            getView().showToast(R.string.errorNewPasswordAndConfirmPassword);
            return;
        }
        getView().showLoading(R.string.setting);
        ApiRequests.editMember(new EditMemberParams.PasswordBuilder()
                .phone(phone).password(password)
                .verificationCode(verificationCode).buildWithMemberId())
                .doOnNext(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Exception {
                        // The cast assumes editMember emits a MemberResponse; any other item
                        // throws ClassCastException inside doOnNext.
                        cacheUser((MemberResponse) o);
                    }

                    // Replaces the locally stored user with the new, encrypted credentials.
                    public void cacheUser(MemberResponse response) throws Exception {
                        UserDao userDao = DaoSessionHelper.getDaoSession().getUserDao();
                        userDao.deleteAll();
                        User user = new User();
                        userDao.deleteAll();
                        // Both values come from this call's parameters, not from the server
                        // response, so the stored credentials are the ones the user typed.
                        user.setPassword(CipherUtils.encrypt(password));
                        user.setPhone(CipherUtils.encrypt(phone));
                        // An insert failure is only printed, so the chain still reaches onSuccess
                        // even though the earlier deleteAll has already emptied the table.
                        try {
                            userDao.insert(user);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                })
                .subscribe(new MemberCallback(MemberCallback.ModifyType.ModifyPwd) {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onSuccess(MemberResponse response) {
                        // Both preference writes happen before the event is posted and the
                        // activity finishes, so anything reacting to PasswordChangedEvent already
                        // sees the updated values.
                        PreferenceStore.save("APP_HAD_ONLINE", false, 2);
                        PreferenceStore.save("APP_LOGIN_STATUS", "0", 2);
                        EventBus.post(new PasswordChangedEvent());
                        getView().showToast(R.string.success_modify_pwd);
                        getView().getHostActivity().finish();
                    }
                });
    }

    /**
     * The captcha response body is not inspected: any success triggers a new verification-code
     * request and a view reload. A server rejection shows a fixed toast, and a transport error
     * shows the exception message.
     */
    public void verifyCaptcha(final String phone, String captchaCode) {
        MiscRepository.getInstance().
                getVdCaptcha(new VdCaptchaParams.Builder().setData(phone, captchaCode).build()).subscribe(new BaseResponseSubscriber() {
            @Override
            protected void onSuccess(SModel model) {
                onCaptchaVerified((VdCaptchaResponse) model);
            }

            protected void onCaptchaVerified(VdCaptchaResponse response) {
                // The code request is started before reload, so the loading indicator from
                // sendVerificationCode is shown first.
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
