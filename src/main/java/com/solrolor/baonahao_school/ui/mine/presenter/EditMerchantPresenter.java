/*
 * Sends the edited basic merchant fields to the edit endpoint and shows the merchant detail that
 * comes back. Progress is shown before the request. Failure and the other outcomes fall to
 * EditMerchantCallback, which is given the host activity.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.EditMerchantCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MerchantDetailView;

import io.reactivex.disposables.Disposable;

public class EditMerchantPresenter extends BasePresenterDecorator<MerchantDetailView> {
    public void editMerchantInfo(String merchantTel, String detailedArea, String district, String shortName) {
        EditMerchantParams params = new EditMerchantParams();
        // The phone, detailed area, district and short name are passed on in the same order they
        // arrive.
        params.setEditBasicInfo(merchantTel, detailedArea, district, shortName);
        getView().showLoading(R.string.modifying);
        ApiRequests.editMerchant(params).subscribe(new EditMerchantCallback(getView().getHostActivity()) {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(EditMerchantResponse returnObj) {
                // Only the result payload of the response reaches the view.
                getView().showMerchantDetail(returnObj.getResult());
            }
        });
    }
}
