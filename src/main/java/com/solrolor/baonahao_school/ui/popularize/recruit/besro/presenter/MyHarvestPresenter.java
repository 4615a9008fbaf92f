/*
 * Loads the signed-in member's harvest summary and shows its three parts. loadMyHarvest shows a
 * loading message, requests by member id and hides the message in onStart. It then passes the pay,
 * reward and clue sections of the result to the view in that order. Server failures and exceptions
 * both show the network error page.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadMyHarvestParams;
import com.solrolor.baonahao_school.data.model.response.GetMyHarvestResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.MyHarvestView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class MyHarvestPresenter extends BasePresenterDecorator<MyHarvestView> {

    public void loadMyHarvest() {
        getView().showLoadingMessage(R.string.progress_loading);
        // Only the member id from UserSession is sent. There is no paging or filter state, so each
        // call reloads the whole summary.
        ApiRequests.loadMyHarvest(new LoadMyHarvestParams(UserSession.getMemberId()))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        MyHarvestPresenter.this.addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        getView().hideLoading();
                    }

                    @Override
                    public void onSuccess(SModel response) {
                        onMyHarvestResponse((GetMyHarvestResponse) response);
                    }

                    public void onMyHarvestResponse(GetMyHarvestResponse response) {
                        // All three sections are read from the same result object, and each goes
                        // to its own view method so the view can fill its areas separately.
                        GetMyHarvestResponse.MyHarvestResult.MyHarvestPay pay = response.getResult().getPay();
                        GetMyHarvestResponse.MyHarvestResult.MyHarvestReward reward = response.getResult().getReward();
                        GetMyHarvestResponse.MyHarvestResult.MyHarvestClue clue = response.getResult().getClue();
                        getView().showPay(pay);
                        getView().showReward(reward);
                        getView().showClue(clue);
                    }

                    @Override
                    public void onFailure(String code, String message, String state, String url) {
                        // Either kind of failure replaces the page with the network error state.
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }
                });
    }
}
