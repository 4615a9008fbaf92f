/*
 * Puts the merchant id and one named field into the edit params, shows a modifying message and
 * sends the edit. The merchant returned on success goes to the view. Errors are left to
 * EditMerchantCallback, which is built with the host activity.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.EditMerchantCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MerchantBasicInfoView;

import io.reactivex.disposables.Disposable;

/**
 * Saves one basic-information field of a merchant (named as the edit screen names it) and hands the
 * saved merchant back to the view.
 */
public class MerchantBasicInfoPresenter extends BasePresenterDecorator<MerchantBasicInfoView> {

    public void updateMerchantInfo(String merchantId, String variableName, String value) {
        BasicInfoParams params = new BasicInfoParams();
        params.setMerchant_id(merchantId);
        // Names are matched exactly and case-sensitively, and "studentNubmer" is matched spelled
        // as it stands. An unknown or null name sets no field, yet the request is still sent with
        // only the merchant id.
        if ("email".equals(variableName)) {
            params.setEmail(value);
        } else if ("qq".equals(variableName)) {
            params.setQq(value);
        } else if ("campusNumber".equals(variableName)) {
            // campus_number and student_scale are fields of the BasicInfoParams subclass, not
            // setters of the base params.
            params.campus_number = value;
        } else if ("studentNubmer".equals(variableName)) {
            // The student name fills student_scale, not a field named after students.
            params.student_scale = value;
        } else if ("merchantDescribe".equals(variableName)) {
            params.setDescribe(value);
        }
        // Shown before the request starts, so it is up while the edit runs.
        getView().showLoadingMessage(R.string.merchant_information_modifying);
        ApiRequests.editMerchant(params).subscribe(new EditMerchantCallback(getView().getHostActivity()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(EditMerchantResponse response) {
                // getResult() is the merchant after the save, and the view gets it from here.
                getView().onMerchantInfoSaved(response.getResult());
            }
        });
    }

    /**
     * The campus and student counts of the older merchant form.
     */
    public static class BasicInfoParams extends EditMerchantParams {
        /**
         * Both stay null unless updateMerchantInfo receives the matching field name.
         */
        public String campus_number;
        public String student_scale;
    }
}
