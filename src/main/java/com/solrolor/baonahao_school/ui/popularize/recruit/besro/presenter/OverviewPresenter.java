/*
 * Loads the employee's summary figures in one request and hands them to an OverviewView. The
 * loading message shown at the start is hidden in the subscriber's onStart. A successful response
 * goes to showOverview. An exception and a failure response both end in the network-error empty
 * state, and the user sees no message.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.model.params.GetOverviewParams;
import com.solrolor.baonahao_school.data.model.response.GetOverviewResponse;
import com.solrolor.baonahao_school.data.repository.HomeRepository;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.OverviewView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class OverviewPresenter extends BasePresenterDecorator<OverviewView> {

    public void loadOverview() {
        // Paired with hideLoading in onStart below; removing either leaves the indicator out of
        // step.
        getView().showLoadingMessage(R.string.progress_loading);
        final GetOverviewParams params = new GetOverviewParams.Builder()
            .setData(UserSession.getEmployeeId())
            .build();
        HomeRepository.getInstance().fetchOverview(params)
            .subscribe(new BaseResponseSubscriber() {
                @Override
                public void onSuccess(SModel result) {
                    // The cast relies on fetchOverview delivering a GetOverviewResponse; any other
                    // SModel subtype would throw ClassCastException here.
                    handleResponse((GetOverviewResponse) result);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onStart() {
                    getView().hideLoading();
                }

                @Override
                public void onError(Exception exception) {
                    getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                }

                public void handleResponse(GetOverviewResponse response) {
                    getView().showOverview(response.result);
                }

                @Override
                public void onFailure(final String errorCode, final String errorMsg, final String result, String UUIDString) {
                    // Error code and message are not shown; every failure looks the same to the
                    // user as a network error.
                    getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                }
            });
    }

}
