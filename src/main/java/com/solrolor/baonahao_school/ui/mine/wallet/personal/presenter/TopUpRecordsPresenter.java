/*
 * Loads top-up records ten per request and renders them with the total prepaid amount. refresh
 * resets to page 1 and sets the loading flag, which marks the response as a first page: the view
 * then replaces its list, and empty or network-error states are shown. loadMore clears the flag
 * and asks for the stored page. onSuccess stores each response's row count in loadedCount, and
 * onComplete passes it to updatePageState, which picks the next page and clears the flag.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadTopUpRecordsParams;
import com.solrolor.baonahao_school.data.model.response.GetTopUpRecordsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.TopUpRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

public class TopUpRecordsPresenter extends BasePresenterDecorator<TopUpRecordsView> {
    /**
     * True while the pending request is a first-page refresh; it is passed to renderRecords and
     * gates every empty-state call.
     */
    private boolean loading = false;
    private int page = 1;
    private int pageSize = 10;
    /**
     * Rows returned by the latest response; onStart resets it to zero so a request that delivers
     * nothing cannot advance the page.
     */
    private int loadedCount = 0;

    /**
     * The parameter only decides whether a progress message appears; the field of the same name is
     * always set to true.
     */
    public void refresh(boolean loading) {
        if (loading)
            getView().showLoadingMessage(R.string.progress_loading);
        this.loading = true;
        this.page = 1;
        loadRecords(page);
    }

    public void loadMore() {
        // With the flag cleared, a failed load-more leaves the current list in place instead of
        // switching to an empty page.
        loading = false;
        loadRecords(page);
    }

    private void loadRecords(int page) {
        LoadTopUpRecordsParams params = new LoadTopUpRecordsParams();
        params.setPageInfo(page, pageSize);
        ApiRequests.loadTopUpRecords(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                onTopUpResponse((GetTopUpRecordsResponse) model);
            }

            public void onTopUpResponse(GetTopUpRecordsResponse response) {
                // A zero total on a load-more renders nothing, so rows already shown stay as they
                // are.
                if (response.getResult().getTotal() == 0) {
                    if (loading)
                        getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().renderRecords(response.getResult().getData(), response.getResult().getTotal_prepaid_amount(), loading);
                }
                // Recorded even when the total is zero, so that onComplete can decide from the row
                // count whether the page advances.
                loadedCount = response.getResult().getData().size();
            }

            @Override
            public void onFailure(String errorCode, String errorType, String errorMessage, String log) {
                if (loading) {
                    getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                }
            }

            @Override
            public void onError(Exception e) {
                if (loading) {
                    getView().setEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                }
            }

            @Override
            public void onComplete() {
                updatePageState(loadedCount);
            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }

            @Override
            public void onStart() {
                // The view's loading and refresh indicators are reset before each request starts.
                getView().hideLoading();
                getView().stopRefreshing();
                getView().showLoading();
                loadedCount = 0;
            }
        });
    }

    /**
     * After a first-page load with rows, page becomes 2; a load-more advances by one only when it
     * returned rows. Example: refresh with 10 rows gives page 2, then two load-mores with rows
     * give page 4.
     */
    private void updatePageState(int size) {
        if (loading) {
            // After a refresh the next request continues with the second page
            if (size != 0) {
                page = 2;
            }
        } else if (size != 0) {
            page++;
        }
        loading = false;
    }
}
