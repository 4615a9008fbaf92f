/*
 * Loads the user's bought-clue records a page at a time into a BoughtClueRecordsView. refresh
 * resets to page 1 and loadMore reuses the stored page. Both build paging params in loadPage and
 * subscribe to ApiRequests.loadBoughtClueRecords. The subscriber resets lastPageSize when it
 * starts and sets it from the returned rows. It either renders rows with the amount or shows an
 * empty or error page. On completion updatePageState uses that row count to pick the next page.
 * The flags are instance fields read at callback time, so overlapping requests see each other's
 * changes.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadBoughtClueRecordsParams;
import com.solrolor.baonahao_school.data.model.response.GetBoughtClueRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.BoughtClueRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class BoughtClueRecordsPresenter extends BasePresenterDecorator<BoughtClueRecordsView> {
    /**
     * Read by the callbacks when they run. A refresh sets it true and the first updatePageState
     * afterwards clears it.
     */
    private boolean isRefreshing = false;
    private int currentPage = 1;
    /**
     * Sent as the page size with every request. A page of fewer rows still counts as progress as
     * long as it is not empty.
     */
    private int pageSize = 10;
    private int lastPageSize;

    /**
     * 刷新
     */
    public void refresh(boolean showDialog) {
        if (showDialog) {
            getView().showProgress("加载中...");
        }
        isRefreshing = true;
        // Forcing page 1 discards the load-more position, so a refresh always starts again at the
        // first page.
        currentPage = 1;
        loadPage(currentPage);
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        isRefreshing = false;
        // The page is not moved here. If a previous request has not completed yet, this one asks
        // for the same page again.
        loadPage(currentPage);
    }

    private void loadPage(int page) {
        LoadBoughtClueRecordsParams params = new LoadBoughtClueRecordsParams();
        params.setPageInfo(page, pageSize);
        ApiRequests.loadBoughtClueRecords(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Registered with the base decorator, which holds the request's
                        // Disposable.
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().showContent();
                        getView().showLoading();
                        getView().stopLoadingMore();
                        // Cleared at the start so a response without rows, or one that ends in an
                        // error, cannot advance the page.
                        lastPageSize = 0;
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        handleBoughtClueRecordsResponse((GetBoughtClueRecordsResponse) sModel);
                    }

                    private void handleBoughtClueRecordsResponse(GetBoughtClueRecordsResponse sModel) {
                        // A zero total during load-more shows nothing new and keeps the list on
                        // screen.
                        if (sModel.getResult().getTotal() == 0) {
                            if (isRefreshing) {
                                getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            // isRefreshing goes along with the rows, so the view learns whether
                            // this result answers a refresh or a load-more.
                            getView().renderRecords(sModel.getResult().getData(),
                                    sModel.getResult().getAmount(), isRefreshing);
                        }
                        // Taken from the rows actually returned, not from total. A page with 3
                        // rows still lets the next load-more move on.
                        lastPageSize = sModel.getResult().getData().size();
                    }

                    @Override
                    public void onError(Exception e) {
                        // Network or parsing errors only change the screen on a refresh. A
                        // load-more failure is silent here.
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorCode, String dialogTip, String topTip) {
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }

                    }

                    @Override
                    public void onComplete() {
                        // The only caller of updatePageState, so the page moves at most once per
                        // completed request.
                        updatePageState(lastPageSize);
                    }
                });
    }

    /**
     * A refresh that returned any rows moves to page 2; for example, 10 rows from page 1 make
     * loadMore request page 2. A refresh with no rows keeps page 1. A load-more adds one only
     * when it returned rows.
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
