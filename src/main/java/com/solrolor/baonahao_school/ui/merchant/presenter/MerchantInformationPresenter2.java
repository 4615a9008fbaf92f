/*
 * Fetches one merchant by id and gives it to the view's onMerchantLoaded. It uses SilentCallback,
 * and no loading message is shown here; this class handles only the success case. The subscription
 * joins the presenter's disposables.
 */
package com.solrolor.baonahao_school.ui.merchant.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.MerchantParams;
import com.solrolor.baonahao_school.data.model.response.MerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.SilentCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.merchant.view.MerchantInformationView2;

import io.reactivex.disposables.Disposable;

/**
 * Loads the merchant the older information screen shows.
 */
public class MerchantInformationPresenter2 extends BasePresenterDecorator<MerchantInformationView2> {

    public void loadMerchant(String merchantId) {
        MerchantParams params = new MerchantParams();
        // merchant_id is the only field set, and the id is passed through without any check.
        params.merchant_id = merchantId;
        ApiRequests.getMerchant(params).subscribe(new SilentCallback<MerchantResponse>() {
            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onSuccess(MerchantResponse response) {
                getView().onMerchantLoaded(response.getResult());
            }
        });
    }
}
