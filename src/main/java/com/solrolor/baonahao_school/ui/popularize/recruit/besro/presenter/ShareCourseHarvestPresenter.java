/*
 * Loads the current member's harvest records for one course, page by page. loadHarvests stores
 * goodsId and refreshes, refresh resets page to 1, and loadMore keeps the current page. Both go
 * through loadPage, whose flag tells the view whether to replace or append rows. page advances
 * only after a page that has rows.
 */
package com.solrolor.baonahao_school.ui.popularize.recruit.besro.presenter;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.api2.engine.params.LoadShareCourseHarvestParams;
import com.solrolor.baonahao_school.api2.response.GetShareCorseHarvestResponse;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.recruit.besro.view.ShareCourseHarvestView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 分享课程的收获：当前会员在某课程上的收益记录，分页加载。
 */
public class ShareCourseHarvestPresenter extends BasePresenterDecorator<ShareCourseHarvestView> {
    private String goodsId;
    private int page = 1;
    private int pageSize = 10;

    public void loadHarvests(String goodsId) {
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
        // The member id is read from UserSession at each request rather than stored, and is sent
        // with goodsId, page and a pageSize of 10.
        ApiRequests.loadShareCourseHarvest(new LoadShareCourseHarvestParams(UserSession.getMemberId(), goodsId, page, pageSize))
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel data) {
                        GetShareCorseHarvestResponse.ShareCourseHarvestResult result = ((GetShareCorseHarvestResponse) data).getResult();
                        // Empty means zero total, null data or empty data. After refresh loads
                        // page 1 and page becomes 2, an empty page 2 leaves page at 2 and shows
                        // nothing, since only a refresh shows the empty page.
                        if (result.getTotal() == 0 || result.getData() == null || result.getData().isEmpty()) {
                            if (isRefresh) {
                                getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().showHarvests(result.getData(), isRefresh);
                            page++;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onStart() {
                        // Both indicators stop as the request starts rather than when it finishes.
                        getView().stopRefresh();
                        getView().stopLoadMore();
                    }

                    @Override
                    public void onError(Exception e) {
                        if (isRefresh) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onFailure(String code, String message, String details, String totals) {
                        // onFailure on refresh shows the empty-data page, while onError shows the
                        // network-error one.
                        if (isRefresh) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }
                });
    }
}
