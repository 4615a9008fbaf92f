/*
 * Loads withdrawal records ten per request and renders them with their total sum. refresh and
 * reload both set the loading flag, so the next response is treated as a first page. refresh also
 * resets the page counter and shows a progress message, while reload requests page 1 without
 * touching the counter. loadNextPage asks for the stored page as an append. onComplete hands the
 * row count to updatePaging, which sets the next page and clears the flag.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.WithDrawApplyParams;
import com.solrolor.baonahao_school.data.model.response.WithDrawRecordsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.WithDrawRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.LengthUtils;

import io.reactivex.disposables.Disposable;

public class WithDrawRecordsPresenter extends BasePresenterDecorator<WithDrawRecordsView> {
    private int page = 1;
    private boolean loading = false;
    /**
     * Row count of the last response, read by updatePaging once the request completes.
     */
    private int loadedCount = 0;


    public void refresh() {
        loading = true;
        page = 1;
        getView().showLoadingMessage(R.string.progress_loading);
        loadRecords(page, true);
    }

    public void reload() {
        loading = true;
        // The counter is left unchanged here, but if page 1 returns rows updatePaging sets it to
        // 2.
        loadRecords(1, false);
    }

    public void loadNextPage() {
        // The loading flag is not changed here, so this request is treated as an append unless an
        // earlier refresh or reload is still pending.
        loadRecords(page, false);
    }

    /**
     * The page parameter shadows the field, so the callbacks below always see the value requested,
     * not the counter.
     */
    private void loadRecords(final int page, boolean load) {
        WithDrawApplyParams params = new WithDrawApplyParams();
        params.setPageInfo(page, 10);
        if (load)
            getView().showLoadingMessage(R.string.progress_loading);

        ApiRequests.withDrawApply(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel model) {
                onWithDrawRecordsResponse((WithDrawRecordsResponse) model);
            }

            @Override
            public void onStart() {
                getView().hideLoading();
            }

            public void onWithDrawRecordsResponse(WithDrawRecordsResponse response) {
                if (response.getResult().getTotal() == 0) {
                    if (loading)
                        getView().setEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                } else {
                    getView().renderRecords(response.getResult().getData(), response.getResult().getTotal_sum(), loading);
                }
                // LengthUtils.sizeOf gives the count that updatePaging uses to decide whether the
                // page moves on.
                loadedCount = LengthUtils.sizeOf(response.getResult().getData());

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
                updatePaging(loadedCount);
                getView().hideLoading();
                getView().showLoading();

            }

            @Override
            public void onSubscribe(Disposable d) {
                addDisposable(d);
            }
        });
    }

    /**
     * Example: a refresh returning 10 rows gives page 2; a later loadNextPage with rows gives 3,
     * and one with no rows keeps 3, so the same page is requested again.
     */
    private void updatePaging(int size) {
        // The page only advances when the last request returned records
        if (size != 0) {
            if (loading) {
                page = 2;
            } else {
                page++;
            }
        }
        loading = false;
    }
}
