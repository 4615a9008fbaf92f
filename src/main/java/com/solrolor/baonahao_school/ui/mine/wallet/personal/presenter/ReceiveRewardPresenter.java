/*
 * Loads received-reward records a page at a time into a ReceiveRewardRecordsView. refresh restarts
 * at page 1 and loadMore continues at currentPage. Both funnel into loadPage, whose subscriber
 * renders the rows along with the total prepaid amount, or shows an empty or error page. It also
 * records the returned row count, and on completion updatePageState uses that count to advance the
 * page and leave refresh mode. All paging state lives in instance fields that every request reads
 * and writes.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.data.model.params.LoadReceiveRewardRecordsParams;
import com.solrolor.baonahao_school.data.model.response.GetReceiveRewardRecordsResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.ReceiveRewardRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class ReceiveRewardPresenter extends BasePresenterDecorator<ReceiveRewardRecordsView> {

    /**
     * This starting value is replaced by refresh or loadMore before any request is sent.
     */
    private boolean isRefreshing = true;
    private int currentPage = 1;
    private int pageSize = 10;
    /**
     * Reset in onStart and set in onSuccess. onComplete uses it to decide whether currentPage
     * advances.
     */
    private int lastPageSize;

    public void refresh(boolean showDialog) {
        if (showDialog) {
            getView().showProgress(R.string.progress_loading);
        }
        isRefreshing = true;
        // Starting over at 1 means the next completed request with rows moves paging to 2.
        currentPage = 1;
        loadPage(currentPage);
    }

    public void loadMore() {
        // The page stays as the last completed request left it, so calls made before completion
        // repeat the same page.
        isRefreshing = false;
        loadPage(currentPage);
    }

    private void loadPage(int page) {
        LoadReceiveRewardRecordsParams params = new LoadReceiveRewardRecordsParams();
        params.setPageInfo(page, pageSize);
        ApiRequests.loadReceiveRewardRecords(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    public void onStart() {
                        getView().showContent();
                        getView().showLoading();
                        // Any load-more indicator is hidden before this request's result is shown.
                        getView().hideLoadingMore();
                        // Set to 0 so an error or a missing response cannot move the page on.
                        lastPageSize = 0;
                    }

                    @Override
                    public void onSuccess(SModel sModel) {
                        handleReceiveRewardResponse((GetReceiveRewardRecordsResponse) sModel);
                    }

                    private void handleReceiveRewardResponse(GetReceiveRewardRecordsResponse sModel) {
                        // A zero total only shows the empty page on refresh; during load-more the
                        // list stays as it is.
                        if (sModel.getResult().getTotal() == 0) {
                            if (isRefreshing) {
                                getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            // Unlike the other record screens, the amount passed is the total
                            // prepaid amount from the result.
                            getView().renderRecords(sModel.getResult().getData(),
                                    sModel.getResult().getTotal_prepaid_amount(), isRefreshing);
                        }
                        // The row count, not the total, drives paging. A full page of 10 or a
                        // partial page of 2 both advance it.
                        lastPageSize = sModel.getResult().getData().size();

                    }


                    @Override
                    public void onError(Exception e) {
                        // Only a refresh shows the network-error page, so earlier rows survive a
                        // failed load-more.
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onFailure(String code, String errorCode, String dialogTip, String topTip) {
                        // Server failures during refresh show the empty-data page.
                        if (isRefreshing) {
                            getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Completion hands the row count to updatePageState, the only place
                        // currentPage moves after a load.
                        updatePageState(lastPageSize);
                    }
                });

    }

    /**
     * Example: a refresh returning 10 rows sets page 2, so loadMore asks for page 2, then 3. A
     * refresh with no rows keeps 1. A load-more increments the page only when it returned rows.
     * Clearing isRefreshing means only an explicit refresh can show the empty page again.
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
