/*
 * Pages through the member's received rewards ten at a time for ReceiveRewardsView. refresh resets
 * to page 1, and loadMore requests the current page. Both go through loadPage, whose onComplete
 * hands loadedCount to updatePaging, so page only moves after a response. Nothing loads on
 * construction, so the view starts the first load through refresh. isRefresh is set before each
 * request because the callbacks read it to replace or append rows and to decide on the empty page.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadReceiveRewardsParams;
import com.solrolor.baonahao_school.data.model.response.GetHarvestReceiveRewardsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ReceiveRewardsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 功能：领取的奖励
 */

public class ReceiveRewardsPresenter extends BasePresenterDecorator<ReceiveRewardsView> {

    private boolean isRefresh = false;
    private int page = 1;
    private int pageSize = 10;

    /**
     * Passing false skips the loading text, which here is a literal string rather than a resource.
     */
    public void refresh(boolean showLoading) {
        if (showLoading) {
            getView().showLoadingMessage("加载中");
        }
        isRefresh = true;
        page = 1;
        loadPage(page);
    }

    public void loadMore() {
        isRefresh = false;
        loadPage(page);
    }

    /**
     * Row count of the latest page, zeroed in onStart, set in onSuccess, read in onComplete.
     */
    private int loadedCount;
    private void loadPage(int pageNo) {
        ApiRequests.loadReceiveRewards(new LoadReceiveRewardsParams(UserSession.getMemberId(), pageNo, pageSize))
                .subscribe(new BaseResponseSubscriber() {
                    @Override public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override public void onSuccess(SModel model) {
                        GetHarvestReceiveRewardsResponse response = (GetHarvestReceiveRewardsResponse) model;
                        // A total of 0 during load-more changes nothing on screen; only a refresh
                        // shows the empty page.
                        if (response.getResult().getTotal() == 0) {
                            if (isRefresh) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().showRewards(response.getResult().getData(), isRefresh);
                        }
                        // Ten rows here make updatePaging advance page; zero rows leave it where
                        // it is.
                        loadedCount = response.getResult().getData().size();
                    }

                    // Clears every loading indicator. Zeroing loadedCount means a failed request
                    // cannot advance page.
                    @Override public void onStart() {
                        getView().hideLoading();
                        getView().stopRefresh();
                        getView().stopLoadMore();
                        loadedCount = 0;
                    }

                    // Only a refresh reacts to problems: a network error shows NetworkError and a
                    // server failure shows EmptyData.
                    @Override public void onError(Exception e) {
                        if (isRefresh) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override public void onFailure(String responseCode, String msg, String action, String serverTime) {
                        if (isRefresh) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onComplete() {
                        updatePaging(loadedCount);
                    }
                });
    }

    /**
     * After a refresh with rows the next page is 2. An empty refresh keeps page at 1. Each
     * load-more that returned rows advances page by one.
     */
    private void updatePaging(int loadedCount) {
        if (isRefresh) {
            if (loadedCount != 0) page = 2;
        } else if (loadedCount != 0) {
            page += 1;
        }
        isRefresh = false;
    }
}
