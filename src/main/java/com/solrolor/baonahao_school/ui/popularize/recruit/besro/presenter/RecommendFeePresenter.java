/*
 * Shows registration fees earned through referrals for one school and recruit code, ten at a time.
 * setParams stores the two identifiers and loads page 1. refresh and refreshWithLoading reload
 * page 1, the latter with a loading message, and loadMore requests the current page. Each request
 * runs through loadFee, whose onComplete passes loadedCount to updatePaging; that moves page on
 * and clears isRefresh.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadRecommendRegistrationFeeParams;
import com.solrolor.baonahao_school.data.model.response.GetRecommendRegistrationFeeResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.RecommendFeeView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 功能：转介绍的招生费
 */

public class RecommendFeePresenter extends BasePresenterDecorator<RecommendFeeView> {
    /**
     * Starts true, so the first setParams call, which does not set it, is treated as a refresh.
     * After each response updatePaging leaves it false, so a later setParams reaches the callbacks
     * with isRefresh false, as a load-more does.
     */
    private boolean isRefresh = true;
    private int page = 1;
    private int pageSize = 10;
    /**
     * recruitCode and schoolId are null until setParams runs; refresh and loadMore send whatever
     * is stored.
     */
    private String recruitCode;
    private String schoolId;

    public void setParams(String recruitCode, String schoolId) {
        this.recruitCode = recruitCode;
        this.schoolId = schoolId;
        getView().showLoadingMessage(R.string.progress_loading);
        page = 1;
        loadFee(page);
    }

    private int loadedCount;
    private void loadFee(int pageNo) {
        ApiRequests.loadRecommendRegistrationFee(new LoadRecommendRegistrationFeeParams(schoolId, recruitCode, pageNo, pageSize))
        .subscribe(new BaseResponseSubscriber() {
            @Override public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override public void onSuccess(SModel model) {
                GetRecommendRegistrationFeeResponse response = (GetRecommendRegistrationFeeResponse) model;
                // A total of 0 on load-more keeps the current rows; on a refresh it shows the
                // empty page.
                if (response.getResult().getTotal() == 0) {
                    if (isRefresh) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showFees(response.getResult().getData(), isRefresh);
                }
                // For example, 10 rows here lets updatePaging move page from 2 to 3; 0 keeps page
                // at 2.
                loadedCount = response.getResult().getData().size();
            }

            // Hides every loading indicator and zeroes loadedCount, so a request that fails before
            // onSuccess leaves page unchanged.
            @Override public void onStart() {
                getView().hideLoading();
                getView().stopRefresh();
                getView().stopLoadMore();
                loadedCount = 0;
            }

            // Network errors on a refresh show NetworkError; server failures show EmptyData.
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
     * After a refresh with rows the next page is 2. An empty refresh leaves page unchanged. Each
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

    /**
     * Resets page to 1 and requests it; updatePaging sets page to 2 only when rows came back.
     */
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
     * Same as refresh, with a loading message that onStart hides again.
     */
    public void refreshWithLoading() {
        isRefresh = true;
        getView().showLoadingMessage(R.string.progress_loading);
        page = 1;
        loadFee(page);
    }
}
