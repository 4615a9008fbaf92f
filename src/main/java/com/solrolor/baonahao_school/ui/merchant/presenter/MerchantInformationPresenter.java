/*
 * Saves one basic-information field of a merchant. The view passes a field name and a value, the
 * matching BasicInfoParams field is set, and the edit request is sent while a loading message
 * shows. On success the returned merchant goes to onMerchantLoaded.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.EditMerchantCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.MerchantInformationView;
import com.solrolor.baonahao_school.ui.mine.presenter.MerchantBasicInfoPresenter;

import io.reactivex.disposables.Disposable;

/**
 * Saves one basic-information field of the older merchant editor, with the params of the mine
 * MerchantBasicInfoPresenter (same field names).
 */
public class MerchantInformationPresenter extends BasePresenterDecorator<MerchantInformationView> {

    public void updateMerchantInformation(String merchantId, String variableName, String value) {
        MerchantBasicInfoPresenter.BasicInfoParams params = new MerchantBasicInfoPresenter.BasicInfoParams();
        params.setMerchant_id(merchantId);
        // Names are matched exactly: "email", "qq", "campusNumber", "studentNubmer" and
        // "merchantDescribe", where "studentNubmer" fills student_scale. Any other name sets only
        // merchant_id, and the request is still sent.
        if ("email".equals(variableName)) {
            params.setEmail(value);
        } else if ("qq".equals(variableName)) {
            params.setQq(value);
        } else if ("campusNumber".equals(variableName)) {
            params.campus_number = value;
        } else if ("studentNubmer".equals(variableName)) {
            params.student_scale = value;
        } else if ("merchantDescribe".equals(variableName)) {
            params.setDescribe(value);
        }
        // Only onSubscribe and onSuccess are overridden; other outcomes go to
        // EditMerchantCallback's own methods.
        getView().showLoadingMessage(R.string.merchant_information_modifying);
        ApiRequests.editMerchant(params).subscribe(new EditMerchantCallback(getView().getHostActivity()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(EditMerchantResponse response) {
                getView().onMerchantLoaded(response.getResult());
            }
        });
    }
}
