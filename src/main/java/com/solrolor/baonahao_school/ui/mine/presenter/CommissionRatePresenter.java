/*
 * Sends a merchant edit that carries only the two distribution values, as strings. A saving
 * message is shown first, and on success the merchant returned by the server goes to the view.
 * Failure handling is left to EditMerchantCallback, which is built with the host activity.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao.school.dao.Merchant;
import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.EditMerchantParams;
import com.solrolor.baonahao_school.data.model.response.EditMerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.EditMerchantCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.CommissionRateView;

import io.reactivex.disposables.Disposable;

/**
 * Saves the merchant's distribution setting: type 1 is on with a rate, type 2 off (rate -1).
 */
public class CommissionRatePresenter extends BasePresenterDecorator<CommissionRateView> {

    public void saveCommissionRate(int rate, int type) {
        CommissionRateParams params = new CommissionRateParams();
        // Both values are sent as text. Turning distribution off with rate -1 and type 2 sends
        // "-1" and "2".
        params.distribution_rate = String.valueOf(rate);
        params.distribution_type = String.valueOf(type);
        // The message is shown before the request is sent, so it is up while the request runs.
        getView().showLoadingMessage(R.string.preserving);
        ApiRequests.editMerchant(params).subscribe(new EditMerchantCallback(getView().getHostActivity()) {
            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onSuccess(EditMerchantResponse response) {
                getView().onCommissionRateSaved(response.getResult());
            }
        });
    }

    /**
     * Adds the two distribution values to the shared edit params. saveCommissionRate always sets
     * both.
     */
    static class CommissionRateParams extends EditMerchantParams {
        String distribution_rate;
        String distribution_type;
    }
}
