/*
 * Loads a course's recommend records page by page. loadRecords stores goodsId and refreshes,
 * refresh resets page to 1, and loadMore keeps the current page. Both call loadPage with a flag
 * that tells the view whether to replace or append rows. page advances only after a page with
 * rows, so an empty or failed load more asks for the same page again.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.api2.engine.params.LoadMyRecommendRecordParams;
import com.solrolor.baonahao_school.api2.response.GetMyRecommendRecordResponse;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.MyRecommendRecordView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 某课程的推荐记录：分页加载，刷新从第一页开始。
 */
public class MyRecommendRecordPresenter extends BasePresenterDecorator<MyRecommendRecordView> {
    private String goodsId;
    private int page = 1;
    private int pageSize = 10;

    public void loadRecords(String goodsId) {
        this.goodsId = goodsId;
        refresh();
    }

    public void refresh() {
        page = 1;
        loadPage(true);
    }

    public void loadMore() {
        loadPage(false);
    }

    private void loadPage(final boolean isRefresh) {
        // Each request carries the stored goodsId with page and a fixed pageSize of 10. loadMore
        // before loadRecords sends a null goodsId.
        ApiRequests.loadMyRecommendRecord(new LoadMyRecommendRecordParams(goodsId, page, pageSize))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel data) {
                        GetMyRecommendRecordResponse.RecommendRecordResult result = ((GetMyRecommendRecordResponse) data).getResult();
                        // Zero total, null data and empty data all count as empty. Only a refresh
                        // shows the empty page, so running out during load more leaves the
                        // existing rows in place.
                        if (result.getTotal() == 0 || result.getData() == null || result.getData().isEmpty()) {
                            if (isRefresh) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().showRecords(result.getData(), isRefresh);
                            page++;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        // Both indicators are hidden as the request starts rather than when it
                        // finishes.
                        getView().hideRefreshing();
                        getView().hideLoadingMore();
                    }

                    @Override
                    public void onError(Exception e) {
                        // A refresh shows a network-error page, while a failed load more shows
                        // nothing.
                        if (isRefresh) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message, String details, String totals) {
                        if (isRefresh) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }
                });
    }
}
