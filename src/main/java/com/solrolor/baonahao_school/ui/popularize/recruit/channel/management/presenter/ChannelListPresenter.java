/*
 * Shows the merchant's channel list, showing cached channels while a fresh copy is fetched.
 * loadData2 shows the loading dialog and hands over to the base decorator's refreshData2. The
 * permission callbacks then show the position view, show an error page, or call loadChannels.
 * loadChannels shows any cached list at once and then requests the list from the network. setPage
 * records which stage failed, so that retry repeats only that stage.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.presenter;

import com.solrolor.baonahao.school.dao.Channel;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadChannelsParams;
import com.solrolor.baonahao_school.data.model.response.ChannelsLoadedResponse;
import com.solrolor.baonahao_school.data.model.response.exceptions.RequestFailType;
import com.solrolor.baonahao_school.data.subscriber.SModelCallback;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.cache.ChannelCache;
import com.solrolor.baonahao_school.ui.popularize.recruit.channel.management.view.ChannelListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.List;

import io.reactivex.disposables.Disposable;

public class ChannelListPresenter extends BasePresenterDecorator<ChannelListView> {

    /**
     * Set once cached channels are on screen, so a later failed request keeps them instead of
     * reading the cache again or showing the error page.
     */
    private boolean usingCache = false;

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    protected String getDataType() {
        return "7fdb696a537b0f0f311663d5db74b98b";
    }

    @Override
    public void loadData2() {
        getView().showLoadingDialog();
        super.refreshData2();
    }

    @Override
    public void onNoPermission(int hasPermissionRequest) {
        getView().showPosition(hasPermissionRequest);
    }

    @Override
    public void onHasPermission() {
        loadChannels();
    }

    @Override
    public void onRequestError() {
        // Marking the failure as PERMISSION_FAIL makes retry run the whole loadData2 path rather
        // than the channel request alone.
        getView().showErrorPage();
        setPage(RequestFailType.PERMISSION_FAIL);
    }

    private void loadChannels() {
        List<Channel> channels = ChannelCache.loadChannels();
        if (Validator.isNotEmpty(channels)) {
            usingCache = true;
            getView().showChannels(channels);
        }
        requestChannels();
    }

    public void retry() {
        getView().showLoadingDialog();
        // DATA_FAIL means the permission stage already passed, so only the channel request is
        // repeated; any other state restarts from loadData2.
        if (getPage() == RequestFailType.DATA_FAIL) {
            requestChannels();
        } else {
            loadData2();
        }
    }

    private void requestChannels() {
        LoadChannelsParams params = new LoadChannelsParams();
        params.merchant_id = UserSession.getMerchantId();
        ApiRequests.loadChannels(params).subscribe(new SModelCallback() {
            @Override
            public void onSuccess(SModel s) {
                handleResponse((ChannelsLoadedResponse) s);
            }

            @Override
            public void onSubscribe(Disposable d) {
                ChannelListPresenter.this.addDisposable(d);
            }

            @Override
            public void onError(Exception e) {
                showCachedOrEmpty();
                setPage(RequestFailType.DATA_FAIL);
            }

            public void handleResponse(ChannelsLoadedResponse response) {
                // Shows the server list; the cache is not updated here.
                getView().showChannels(response.getResult());
            }

            @Override
            public void onFailure(String code, String desc, String traceId, String msg) {
                showCachedOrEmpty();
                setPage(RequestFailType.DATA_FAIL);
            }
        });
    }

    /**
     * Acts only when no cached list was shown: it reads the cache again and shows it if it is
     * non-empty, and otherwise shows the error page.
     */
    private void showCachedOrEmpty() {
        if (!usingCache) {
            List<Channel> channels = ChannelCache.loadChannels();
            if (Validator.isNotEmpty(channels)) {
                getView().showChannels(channels);
            } else {
                getView().showErrorPage();
            }
        }
    }
}
