/*
 * Loads the member's harvested registration fees one page at a time for a single time-range filter
 * and hands each page to HarvestFeeView. start, setCategory and resetCategory each show a loading
 * message and call refresh, which resets to page 1; loadMore requests the current page. Every
 * request goes through loadFee: its subscriber records loadedCount, and its onComplete calls
 * updatePaging, so page and isRefresh change only after a response. isRefresh is set before
 * loadFee because the callbacks read it to choose between replacing and appending rows, and to
 * decide whether to show the empty page.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadHarvestRegistrationFeeParams;
import com.solrolor.baonahao_school.data.model.response.GetHarvestRegistrationFeeResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.content.FilterOptions;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.HarvestFeeView;
import com.solrolor.baonahao_school.ui.popularize.recruit.common.model.FilterItem;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 功能：收获的招生费
 */

public class HarvestFeePresenter extends BasePresenterDecorator<HarvestFeeView> {
    /**
     * True while a page-1 reload is in flight. updatePaging clears it, so a loadMore started
     * afterwards appends rows instead of replacing them.
     */
    private boolean isRefresh = false;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Defaults to the first time-range option, the same value resetCategory restores.
     */
    private FilterItem category = FilterOptions.getTimeRangeOptions().get(0);

    /**
     * Delegates to resetCategory, so the first load uses the default time range with the loading
     * message.
     */
    public void start() {
        resetCategory();
    }

    /**
     * Row count of the latest response, shared by onStart, onSuccess and onComplete.
     */
    private int loadedCount;
    private void loadFee(int pageNo) {
        ApiRequests.loadHarvestRegistrationFee(new LoadHarvestRegistrationFeeParams(
                UserSession.getMemberId(), category, pageNo, pageSize)).subscribe(new BaseResponseSubscriber() {
            @Override public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override public void onSuccess(SModel model) {
                GetHarvestRegistrationFeeResponse response = (GetHarvestRegistrationFeeResponse) model;
                // A total of 0 during load-more shows nothing, so rows already listed stay put.
                // Only a refresh swaps in the empty page.
                if (response.getResult().getTotal() == 0) {
                    if (isRefresh) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showFees(response.getResult().getData(), isRefresh);
                }
                // Read by updatePaging. A full page gives 10 and moves page on; an empty page
                // gives 0 and keeps it.
                loadedCount = response.getResult().getData().size();
            }

            // Ends every loading indicator and zeroes loadedCount. A request that errors before
            // onSuccess therefore leaves 0, and page does not advance if onComplete follows.
            @Override public void onStart() {
                getView().hideLoading();
                getView().stopRefresh();
                getView().stopLoadMore();
                loadedCount = 0;
            }

            // On a refresh, errors and server failures both show the EmptyData page. On load-more
            // they leave the list unchanged.
            @Override public void onError(Exception e) {
                if (isRefresh) {
                    getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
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
     * After a refresh that returned rows the next page is 2. An empty refresh leaves page at 1, so
     * load-more asks for page 1 again. Every load-more that returned rows moves page on by one.
     */
    private void updatePaging(int loadedCount) {
        if (isRefresh) {
            if (loadedCount != 0) page = 2;
        } else if (loadedCount != 0) {
            page += 1;
        }
        isRefresh = false;
    }

    public void refresh() {
        isRefresh = true;
        page = 1;
        loadFee(page);
    }

    public void loadMore() {
        isRefresh = false;
        loadFee(page);
    }

    /**
     * A new category restarts from page 1 with the loading message, so rows from the old category
     * are replaced, not extended.
     */
    public void setCategory(FilterItem category) {
        this.category = category;
        getView().showLoadingMessage(R.string.progress_loading);
        refresh();
    }


    public void resetCategory() {
        this.category = FilterOptions.getTimeRangeOptions().get(0);
        getView().showLoadingMessage(R.string.progress_loading);
        refresh();
    }
}
