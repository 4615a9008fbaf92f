/*
 * Fetches one harvest summary, made of pay and clue figures, for the current merchant and member
 * and hands it to the view. If the request errors or fails, the view gets an empty state instead.
 * reload shows a loading dialog and goes through the base class's refreshData2. refresh and
 * onHasPermission start the harvest request directly, and onNoPermission passes the denial code to
 * the view. A single shared subscriber handles every request, adds each subscription's disposable
 * to the presenter, and clears the refresh and loading indicators in onStart.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadChannelHarvestParams;
import com.solrolor.baonahao_school.data.model.response.ChannelHarvestLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.harvest.view.ChannelHarvestView;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ChannelHarvestPresenter extends BasePresenterDecorator<ChannelHarvestView> {

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    protected String getDataType() {
        return "";
    }

    @Override
    public void loadData2() {
        getView().showLoadingDialog();
        super.refreshData2();
    }

    @Override
    public void onRequestError() {
        getView().showEmptyState();
    }

    @Override
    public void onHasPermission() {
        loadChannelHarvest();
    }

    @Override
    public void onNoPermission(int code) {
        getView().showPermissionDenied(code);
    }

    /**
     * reload shows the loading dialog and takes the base refreshData2 path, while refresh skips
     * both and sends the request at once.
     */
    public void reload() {
        loadData2();
    }

    public void refresh() {
        loadChannelHarvest();
    }

    /**
     * Merchant and member ids are read from UserSession on every call, so the request always uses
     * the current session.
     */
    private void loadChannelHarvest() {
        LoadChannelHarvestParams harvestParams = new LoadChannelHarvestParams();
        harvestParams.merchant_id = UserSession.getMerchantId();
        harvestParams.member_id = UserSession.getMemberId();
        ApiRequests.loadChannelHarvest(harvestParams)
                .subscribe(harvestObserver);
    }

    /**
     * This one instance serves every request and keeps no per-request fields, so a second
     * subscription only adds another disposable.
     */
    private BaseResponseSubscriber harvestObserver = new BaseResponseSubscriber() {
        @Override
        public void onSuccess(SModel model) {
            onChannelHarvestLoaded((ChannelHarvestLoadedResponse) model);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            addDisposable(disposable);
        }

        @Override
        public void onStart() {
            getView().stopRefreshing();
            getView().hideLoading();
        }

        @Override
        public void onError(Exception e) {
            getView().showEmptyState();
        }

        // Only the pay and clue figures of the result reach the view.
        void onChannelHarvestLoaded(ChannelHarvestLoadedResponse response) {
            getView().showHarvestSummary(response.getResult().getPay(),response.getResult().getClue());
        }

        @Override
        public void onFailure(String code, String msg, String s, String fail) {
            getView().showEmptyState();
        }
    };
}
