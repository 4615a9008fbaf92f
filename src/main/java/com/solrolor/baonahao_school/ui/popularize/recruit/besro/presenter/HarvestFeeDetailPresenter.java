/*
 * Loads one registration fee detail for the signed-in member and passes it to the view together
 * with its attendance list. loadFeeDetail shows a loading message, sends the member id and the
 * given detail id, and hides the message in onStart. On a server failure or an exception it shows
 * the network error page.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadHarvestRegistrationFeeDetailParams;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeDetailResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestFeeDetailView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class HarvestFeeDetailPresenter extends BasePresenterDecorator<HarvestFeeDetailView> {

    public void loadFeeDetail(String detailId) {
        getView().showLoadingMessage(R.string.progress_loading);
        // The request pairs the member id from UserSession with detailId. Each call starts a new
        // request whose subscription joins the presenter's disposables.
        ApiRequests.loadHarvestRegistrationFeeDetail(new LoadHarvestRegistrationFeeDetailParams(UserSession.getMemberId(), detailId))
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        HarvestFeeDetailPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        onFeeDetailResponse((GetHarvestRegistrationFeeDetailResponse) response);
                    }

                    public void onFeeDetailResponse(GetHarvestRegistrationFeeDetailResponse response) {
                        GetHarvestRegistrationFeeDetailResponse.MyHarvestRegistrationFeeDetailResult result = response.getResult();
                        // The detail record and the attendance list both come from the same result
                        // and reach the view in a single call.
                        getView().showDetail(result.getDetail(), result.getAttendanceslist());
                    }

                    @Override
                    public void onFailure(String code, String message, String state, String url) {
                        // Both kinds of failure show the same network error page, since there is
                        // no earlier content to keep on screen.
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }
                });
    }
}
