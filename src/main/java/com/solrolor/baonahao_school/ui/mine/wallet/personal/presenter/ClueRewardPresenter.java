/*
 * Pages through clue-reward records and hands them to a ClueRewardRecordsView. Public refresh and
 * loadMore set isRefreshing and currentPage, then call loadPage, which sends page and pageSize
 * through ApiRequests.loadClueReward. The callbacks update the view and store the returned row
 * count in lastPageSize. onComplete passes that count to updatePageState to set the next page and
 * end refresh mode. Because these fields are shared, a reply arriving after a later refresh or
 * loadMore is handled under that later call's flag.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadClueRewardParams;
import com.solrolor.baonahao_school.data.model.response.GetClueRewardRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.ClueRewardRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ClueRewardPresenter extends BasePresenterDecorator<ClueRewardRecordsView> {
    private boolean isRefreshing = false;
    private int currentPage = 1;
    private int pageSize = 10;
    private int lastPageSize;

    /**
     * 刷新
     */
    public void refresh(boolean showDialog) {
        if (showDialog) {
            // The progress message comes from a string resource. Nothing shown in this class
            // dismisses it.
            getView().showProgress(R.string.progress_loading);
        }
        isRefreshing = true;
        // Paging restarts at 1 so a refresh replaces what was shown, not appends to it.
        currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Load-more uses currentPage as left by the last completed request, for example 2 after a
        // refresh that returned rows.
        isRefreshing = false;
        loadPage(currentPage);
    }

    private void loadPage(int page) {
        LoadClueRewardParams params = new LoadClueRewardParams();
        params.setPageInfo(page, pageSize);
        ApiRequests.loadClueReward(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        // Reset before each request so a previous empty or error page is replaced
                        // by the content area.
                        getView().showContent();
                        getView().showLoading();
                        getView().stopLoadingMore();
                        // Starts at 0 so that only a successful response with rows can move
                        // currentPage forward.
                        lastPageSize = 0;
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        handleClueRewardResponse((GetClueRewardRecordsResponse) sModel);
                    }

                    private void handleClueRewardResponse(GetClueRewardRecordsResponse sModel) {
                        // The empty-data page is shown only for a zero total on a refresh. A later
                        // page with total 0 leaves the list unchanged.
                        if (sModel.getResult().getTotal() == 0) {
                            if (isRefreshing) {
                                getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            // The response's amount goes to the view along with the rows and the
                            // refresh flag.
                            getView().renderRecords(sModel.getResult().getData(),
                                    sModel.getResult().getAmount(), isRefreshing);
                        }
                        // Counts rows even when total is 0, so getData must return a list, not
                        // null.
                        lastPageSize = sModel.getResult().getData().size();
                    }

                    @Override
                    public void onError(Exception e) {
                        if (isRefreshing) {
                            // A network error is shown as a full page only on refresh, so rows
                            // already loaded are not hidden.
                            getView().setEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorCode, String dialogTip, String topTip) {
                        if (isRefreshing) {
                            // Server failures fall back to the empty-data page, not the
                            // network-error one.
                            getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion, not success, drives the page change. A run with no onSuccess
                        // passes 0 and keeps the page.
                        updatePageState(lastPageSize);
                    }
                });
    }

    /**
     * Example: a refresh that gets 10 rows leaves page 2 as the next request. A refresh with no
     * rows stays on 1. A load-more increments only when it returned rows. isRefreshing is cleared
     * so later results are not handled as a first page.
     */
    private void updatePageState(int lastPageSize) {
        if (isRefreshing) {
            if (lastPageSize != 0) {
                this.currentPage = 2;
            }
        } else if (lastPageSize != 0) {
            this.currentPage++;
        }
        this.isRefreshing = false;
    }
}
