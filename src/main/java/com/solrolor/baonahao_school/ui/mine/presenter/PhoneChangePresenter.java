/*
 * Changes the member's phone number in two steps that must run in order. sendVerificationCode
 * validates the phone, requests a code, and stores the code returned in the response. changePhone
 * then validates the new phone and checks the typed code against that stored value before sending
 * the edit request. On success, the local merchant record is updated for role type 1 and the view
 * reloads. The edit request also carries a flag saying whether any locally stored employee has
 * role type 1.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import android.text.TextUtils;

import com.solrolor.baonahao.school.dao.DaoSessionHelper;
import com.solrolor.baonahao.school.dao.Employee;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMemberParams;
import com.solrolor.baonahao_school.data.model.params.RequestVerificationCodeParams;
import com.solrolor.baonahao_school.data.model.response.MemberResponse;
import com.solrolor.baonahao_school.data.model.response.VerificationCodeResponse;
import com.solrolor.baonahao_school.data.subscriber.MemberCallback;
import com.solrolor.baonahao_school.data.subscriber.VerificationCodeSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.TokenView;
import com.solrolor.baonahao_school.utils.CommonUtils;
import com.solrolor.baonahao_school.utils.NumberUtils;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class PhoneChangePresenter extends BasePresenterDecorator<TokenView> {
    /**
     * Stays null until a code request succeeds, so changePhone rejects every code before then. A
     * later request overwrites it with the newer code.
     */
    private String verifyCode;

    public void sendVerificationCode(String phone) {
        // The empty check runs before the format check, so an empty string shows the empty-phone
        // hint rather than the format error.
        if (Validator.isEmpty(phone)) {
            getView().showToast(R.string.empty_mobile_phone);
        } else if (CommonUtils.isValidPhone(phone)) {
            RequestVerificationCodeParams.Builder builder = new RequestVerificationCodeParams.Builder();
            builder.phone(phone);
            ApiRequests.requestVerificationCode(builder.build()).subscribe(new VerificationCodeSubscriber(getView()) {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void showCodeSent(VerificationCodeResponse response) {
                    // super runs first, so the handling in VerificationCodeSubscriber still
                    // happens before the code is kept.
                    super.showCodeSent(response);
                    verifyCode = response.result.code;
                }
            });
        } else {
            getView().showToast(R.string.error_mobile_phone);
        }
    }

    /**
     * Each check stops at the first failure and shows its own hint. Example: a new phone equal to
     * originPhone shows different_oldphone_and_newphone even when the code would match.
     * originPhone must not be null, because equals is called on it.
     */
    public void changePhone(String originPhone, String newPhone, String inputCode) {
        if (Validator.isEmpty(newPhone)) {
            getView().showToast(R.string.empty_mobile_phone);
        } else if (!CommonUtils.isValidPhone(newPhone)) {
            getView().showToast(R.string.error_mobile_phone);
        } else if (originPhone.equals(newPhone)) {
            getView().showToast(R.string.different_oldphone_and_newphone);
        } else if (TextUtils.isEmpty(inputCode)) {
            getView().showToast(R.string.empty_verify_code);
        } else if (!inputCode.equals(verifyCode)) {
            // inputCode is the receiver of equals, so a null verifyCode simply fails the match
            // instead of throwing.
            getView().showToast(R.string.error_verify_code);
        } else {
            getView().showLoading(R.string.modifying);
            EditMemberParams.PhoneBuilder builder = new EditMemberParams.PhoneBuilder();
            builder.newPhone(newPhone);
            builder.verificationCode(inputCode);
            // hasAdminEmployee is evaluated before the request is built, so the local employee
            // table is read synchronously inside changePhone.
            ApiRequests.editMember(builder.build(hasAdminEmployee())).subscribe(new MemberCallback(MemberCallback.ModifyType.Phone) {
                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onSuccess(MemberResponse baseResponse) {
                    // Loading is dismissed here only for success; other outcomes go to
                    // MemberCallback's own handlers.
                    getView().dismissLoading();
                    updateLocalPhone();
                    getView().reload();
                }
            });
        }
    }

    private void updateLocalPhone() {
        // Only for role type 1 is the session merchant given the session phone and written back
        // through the merchant DAO. Other roles skip the local update.
        if (UserSession.getRoleType() == 1) {
            UserSession.getMerchant().setPhone(UserSession.getPhone());
            DaoSessionHelper.getDaoSession().getMerchantDao().update(UserSession.getMerchant());
        }
    }

    /**
     * Returns "1" as soon as any stored employee's role_type parses to 1, and "0" otherwise,
     * including when the table is empty. Example: role types "2" then "1" give "1".
     */
    private String hasAdminEmployee() {
        List<Employee> employees = DaoSessionHelper.getDaoSession().getEmployeeDao().queryBuilder().list();
        if (Validator.isNotEmpty(employees)) {
            for (Employee employee : employees) {
                if (NumberUtils.parseInt(employee.getRole_type()) == 1) {
                    return "1";
                }
            }
        }
        return "0";
    }
}
