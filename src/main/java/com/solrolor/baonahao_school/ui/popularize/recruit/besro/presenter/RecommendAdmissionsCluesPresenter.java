/*
 * Pages through recommended admission clues filtered by keyword and source, keeping its own paging
 * state rather than using PagedPresenter. refresh sets refreshing and asks for page 1, and
 * loadNextPage clears refreshing and asks for currentPage. The subscriber zeroes loadedCount in
 * onStart, and handleResponse sets it to the number of clues received. onComplete passes that
 * count to updatePageState, which moves currentPage forward and clears refreshing. Set the filters
 * before refresh so the first page is requested with them.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadRecommendAdmissionsCluesParams;
import com.solrolor.baonahao_school.data.model.response.GetRecommendAdmissionsCluesResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ClueListView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class RecommendAdmissionsCluesPresenter extends BasePresenterDecorator<ClueListView> {
    /**
     * True only between refresh and updatePageState; it decides whether an empty result replaces
     * the list and whether clues replace or extend it.
     */
    private boolean refreshing = false;


    /**
     * The page the next loadNextPage will request; it stays put when a load returns nothing, so
     * that page is tried again.
     */
    private int currentPage = 1;

    /**
     * Written by the subscriber and read in onComplete; it is the only count updatePageState sees.
     */
    private int loadedCount;
    private int pageSize = 10;

    private String keyword;

    private String sourceId;

    public void setFilters(String keyword, String sourceId) {
        this.keyword = keyword;
        this.sourceId = sourceId;
    }

    public void refresh(final boolean showProgressUi) {
        if (showProgressUi) {
            getView().showLoadingMessage(R.string.progress_loading);
        }
        // Flag and page are set before requestPage so the callbacks see refresh mode and page 1.
        refreshing = true;
        currentPage = 1;
        requestPage(currentPage);
    }

    private void requestPage(int pageIndex) {
        // Uses the member id, whereas the other presenters here send the employee id.
        final LoadRecommendAdmissionsCluesParams params = new LoadRecommendAdmissionsCluesParams(sourceId, keyword,
            UserSession.getMemberId(), pageIndex, pageSize);
        ApiRequests.loadRecommendAdmissionsClues(params)
            .subscribe(new BaseResponseSubscriber() {

                @Override
                public void onSuccess(SModel result) {
                   handleResponse((GetRecommendAdmissionsCluesResponse) result);
                }

                @Override
                public void onSubscribe(Disposable d) {
                    addDisposable(d);
                }

                @Override
                public void onStart() {
                    getView().hideLoading();
                    getView().stopLoadMore();
                    getView().stopRefresh();
                    // Starts every response at zero, so only handleResponse raises the count that
                    // onComplete reports.
                    loadedCount = 0;
                }


                @Override
                public void onError(Exception exception) {
                    if (refreshing) {
                        // On a next-page error the existing list is left and no error state is
                        // shown.
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }
                }

                public void handleResponse(GetRecommendAdmissionsCluesResponse response) {
                    if (response.getResult().getTotal() == 0) {
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }

                    } else {
                        // Passes refreshing so the view knows whether to replace the list or add
                        // to it.
                        getView().showClues(response.getResult().getData(), refreshing);
                    }
                    // Counts the clues actually returned. A refresh with 10 clues stores 10, and
                    // updatePageState then moves to page 2.
                    loadedCount = response.getResult().getData().size();
                }

                @Override
                public void onFailure(final String errorCode, final String errorMessage, final String result, String UUIDString) {
                    if (refreshing) {
                        // Failure responses show the empty-data state, while onError shows the
                        // network-error state.
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                }

                @Override
                public void onComplete() {
                    updatePageState(loadedCount);
                }
            });
    }

    private void updatePageState(int itemCount) {
        // A refresh returning 10 items sets page 2, while a refresh returning 0 keeps page 1. Each
        // next-page load that returned items adds 1, e.g. 2 becomes 3.
        if (refreshing)//正在刷新
        {
            if (itemCount != 0) {
                currentPage = 2;//第一页已经请求完了
            }
        } else if (itemCount != 0) //正在载入下一页
        {
            currentPage++;
        }
        refreshing = false;
    }

    public void loadNextPage() {
        // With refreshing cleared, a non-empty response adds to the list and advances currentPage
        // by one.
        refreshing = false;
        requestPage(currentPage);
    }
}
