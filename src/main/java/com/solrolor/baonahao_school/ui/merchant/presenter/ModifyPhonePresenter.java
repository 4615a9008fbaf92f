/*
 * Changes the member's phone in two steps that must run in order. sendSmsCode checks the number,
 * requests a verification code, stores the code from the response in verifyCode and then starts
 * the view's countdown. modifyPhone checks the new number, that it differs from the old one and
 * that the typed code equals the stored one. Only then does it send the member edit with the new
 * phone and code; success reports the saved phone.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import android.text.TextUtils;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.ModifyPhoneView;
import com.solrolor.baonahao_school.utils.CommonUtils;

import io.reactivex.disposables.Disposable;

/**
 * Phone change of the older copy: an SMS code to the new number, then the member edit with it
 * (the same requests and checks as the mine PhoneChangePresenter).
 */
public class ModifyPhonePresenter extends BasePresenterDecorator<ModifyPhoneView> {
    /**
     * Set only by a successful sendSmsCode and replaced by each later one. While it is null, no
     * typed code can equal it, so modifyPhone refuses.
     */
    private String verifyCode;

    public void sendSmsCode(String phone) {
        // Empty is checked before format, so the user gets the more specific message. Nothing is
        // sent when either check fails.
        if (TextUtils.isEmpty(phone)) {
            getView().showToast(R.string.empty_mobile_phone);
        } else if (!CommonUtils.isValidPhone(phone)) {
            getView().showToast(R.string.error_mobile_phone);
        } else {
            RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
            builder.phone(phone);
            ApiRequests.requestVerificationCode(builder.build()).subscribe(new SilentCallback<VerificationCodeResponse>() {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(VerificationCodeResponse response) {
                    verifyCode = response.result.code;
                    getView().startCountdown();
                }
            });
        }
    }

    public void modifyPhone(String oldPhone, String newPhone, String inputCode) {
        // The checks run in this order, and only the first failure is shown: empty, invalid
        // format, same as the old number, empty code, code mismatch. For example, a new number
        // equal to the old one with no code typed shows only the different-phone message.
        if (TextUtils.isEmpty(newPhone)) {
            getView().showToast(R.string.empty_mobile_phone);
        } else if (!CommonUtils.isValidPhone(newPhone)) {
            getView().showToast(R.string.error_mobile_phone);
        } else if (newPhone.equals(oldPhone)) {
            getView().showToast(R.string.different_oldphone_and_newphone);
        } else if (TextUtils.isEmpty(inputCode)) {
            getView().showToast(R.string.empty_verify_code);
        } else if (!inputCode.equals(verifyCode)) {
            getView().showToast(R.string.error_verify_code);
        } else {
            EditMemberParams.PhoneBuilder builder = new EditMemberParams.PhoneBuilder();
            builder.newPhone(newPhone);
            builder.verificationCode(inputCode);
            // MemberCallback is given the Phone modify type, and the view receives the phone of
            // the member that the server returned.
            ApiRequests.editMember(builder.build("0")).subscribe(new MemberCallback(MemberCallback.ModifyType.Phone) {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(MemberResponse response) {
                    getView().onModifySuccess(response.getResult().getPhone());
                }
            });
        }
    }
}
