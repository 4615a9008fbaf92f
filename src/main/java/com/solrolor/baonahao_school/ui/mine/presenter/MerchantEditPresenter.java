/*
 * Saves merchant details through the editMerchant API and passes the returned merchant to the
 * view. Outcomes other than success are left to EditMerchantCallback, which is built with the host
 * activity.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.EditMerchantCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MerchantSaveView;

import io.reactivex.disposables.Disposable;

public class MerchantEditPresenter extends BasePresenterDecorator<MerchantSaveView> {
    /**
     * isEdit plays no part in the request; it is only passed unchanged to showMerchant along with
     * the result.
     */
    public void saveMerchant(EditMerchantParams params, boolean isEdit) {
        getView().showLoadingMessage(R.string.merchant_information_modifying);
        ApiRequests.editMerchant(params).subscribe(new EditMerchantCallback(getView().getHostActivity()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(EditMerchantResponse response) {
                getView().showMerchant(response.getResult(),isEdit);
            }
        });
    }
}
