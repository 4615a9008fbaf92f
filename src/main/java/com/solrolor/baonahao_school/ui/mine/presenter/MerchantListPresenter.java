/*
 * Loads the current merchant's information into a MerchantEmptyView, or shows the network-error
 * empty page. reloadMerchants calls the API only when the session holds a merchant. fetchMerchants
 * then shows progress, dismisses it in onStart, and passes the response result to
 * showMerchantInfo. Server failures and transport errors both lead to the same NetworkError empty
 * state.
 */
package com.solrolor.baonahao_school.ui.mine.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.MerchantParams;
import com.solrolor.baonahao_school.data.model.response.MerchantResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.view.MerchantEmptyView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;

public class MerchantListPresenter extends BasePresenterDecorator<MerchantEmptyView> {

    public void reloadMerchants() {
        // With no merchant in the session, no request is made, and the NetworkError page is shown
        // even though no network call took place.
        if (Validator.isEmpty(UserSession.getMerchant())) {
            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
        } else {
            fetchMerchants();
        }
    }

    private void fetchMerchants() {
        getView().showLoading(R.string.progress_loading);
        // MerchantParams is built with no arguments, so no merchant id is set on it here.
        ApiRequests.getMerchant(new MerchantParams()).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel sModel) {
                handleResponse((MerchantResponse) sModel);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                super.onStart();
                getView().dismissLoading();
            }

            @Override
            public void onError(Exception e) {
                getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }

            public void handleResponse(MerchantResponse response) {
                getView().showMerchantInfo(response.getResult());
            }

            @Override
            public void onFailure(String returnCode, String returnMsg, String returnDesc, String expCode) {
                getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
            }
        });
    }
}
