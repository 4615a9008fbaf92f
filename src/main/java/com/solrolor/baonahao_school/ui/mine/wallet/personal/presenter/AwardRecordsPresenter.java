/*
 * Loads award records one page at a time into an AwardRecordsView. refresh starts again at page 1,
 * loadMore asks for the stored page, and both send one request through loadPage. That request's
 * callbacks show rows and the amount, or an empty or network-error page, and record how many rows
 * came back. onComplete then hands that count to updatePageState, which moves currentPage on and
 * clears isRefreshing. These fields are shared by every request in flight, and each callback reads
 * them when it runs, not when its request was sent.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadAwardRecordsParams;
import com.solrolor.baonahao_school.data.model.response.GetAwardRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.AwardRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class AwardRecordsPresenter extends BasePresenterDecorator<AwardRecordsView> {
    /**
     * refresh and loadMore both overwrite this before any request, so this starting value never
     * reaches a callback.
     */
    private boolean isRefreshing = true;
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Row count of the latest response. onStart sets it to 0, onSuccess fills it in, and
     * onComplete reads it.
     */
    private int lastPageSize;

    public void
    refresh(boolean showDialog) {
        if (showDialog) {
            getView().showProgress("加载中...");
        }
        // Set before loadPage so the callbacks treat the reply as a first page. Resetting to page
        // 1 drops whatever position load-more had reached.
        isRefreshing = true;
        currentPage = 1;
        loadPage(currentPage);
    }

    public void loadMore() {
        isRefreshing = false;
        // currentPage only moves in onComplete, so two loadMore calls made before the first one
        // completes both request the same page, for example page 2 twice.
        loadPage(currentPage);
    }

    private void loadPage(int page) {
        LoadAwardRecordsParams params = new LoadAwardRecordsParams();
        params.setPageInfo(page, pageSize);
        ApiRequests.loadAwardRecords(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().showContent();
                        getView().showLoading();
                        getView().stopLoadingMore();
                        // Zeroed so that a request that never reaches onSuccess leaves currentPage
                        // where it is.
                        lastPageSize = 0;
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        handleAwardRecordsResponse((GetAwardRecordsResponse) sModel);
                    }

                    private void handleAwardRecordsResponse(GetAwardRecordsResponse sModel) {
                        // Emptiness is judged by the total, not by this page's rows. On a
                        // load-more, a zero total changes nothing on screen.
                        if (sModel.getResult().getTotal() == 0) {
                            if (isRefreshing) {
                                getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().renderRecords(sModel.getResult().getData(),
                                    sModel.getResult().getAmount(), isRefreshing);
                        }
                        // Read even when total is 0, so a null data list would throw here.
                        lastPageSize = sModel.getResult().getData().size();
                    }

                    @Override
                    public void onError(Exception e) {
                        // Only a refresh swaps in the error page. A failed load-more leaves the
                        // rows already shown.
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorCode, String dialogTip, String topTip) {
                        // A server-reported failure shows the empty-data page rather than the
                        // network-error page.
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onComplete() {
                        updatePageState(lastPageSize);
                    }
                });

    }

    /**
     * Example: a refresh that returns 10 rows sets page 2, and the next loadMore asks for 2 and
     * then moves to 3. A refresh with 0 rows stays on page 1. A load-more advances by one only
     * when it returned rows. Clearing isRefreshing means only an explicit refresh can set an empty
     * state again.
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
