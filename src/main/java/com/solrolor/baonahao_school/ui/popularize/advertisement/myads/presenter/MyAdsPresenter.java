/*
 * Loads the signed-in user's ads one page at a time into a MyAdsView. The list is shown only after
 * the base decorator's permission result arrives through onHasPermission, onNoPermission or
 * onRequestError. The token is read only in refresh(), so loadMore() reuses whatever token the
 * last refresh stored. Each request's subscriber clears the loading indicators on start, records
 * the row count, and calls updatePage() on completion. The refreshing flag decides whether rows
 * replace or extend the list, and whether a failure shows an empty page.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.myads.presenter;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.MyAdsParams;
import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.view.MyAdsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * Pages through the user's ads. refresh() restarts at page 1, loadMore() asks for pageIndex, and
 * updatePage() moves pageIndex on after each completed request.
 */
public class MyAdsPresenter extends BasePresenterDecorator<MyAdsView> {

    /**
     * Set by refresh() and cleared by loadMore() or by updatePage(). While true, empty and error
     * results replace the list with an empty page.
     */
    private boolean refreshing = false;
    /**
     * The page that the next loadMore() will request.
     */
    private int pageIndex = 1;
    private String token;
    /**
     * Row count of the latest response. onStart() resets it to 0, so a request that never reaches
     * handleAdsResponse counts as an empty page.
     */
    private int lastLoadedCount;

    public void refresh(boolean isFirstLoad) {
        //获取token
        token = UserSession.getTokenKey();
        //先判断加载方式
        if (isFirstLoad) {
            getView().showLoadingDialog();
        }
        refreshing = true;
        pageIndex = 1;
        //刷新数据
        loadPage(pageIndex);
    }

    public void loadMore() {
        refreshing = false;
        loadPage(pageIndex);
    }

    /**
     * The parameter shadows the field, so the request uses the value that was passed in. An empty
     * token closes every activity on the ActivityStack instead of sending a request.
     */
    private void loadPage(int pageIndex) {
        //判断token是否为空
        if (TextUtils.isEmpty(token)) {
            //退出应用
            ActivityStack.getInstance().finishAll();
        } else {
            final MyAdsParams params = new MyAdsParams();
            params.setPageInfo(pageIndex);
            ApiRequests.getMyAds(params).subscribe(new BaseResponseSubscriber() {
                @Override
                public void onSuccess(SModel data) {
                    handleAdsResponse((MyAdsResponse) data);
                }

                @Override
                public void onSubscribe(Disposable disposable) {
                    addDisposable(disposable);
                }

                @Override
                public void onStart() {
                    getView().hideLoading();
                    getView().hideLoadingMore();
                    getView().hideRefreshing();
                    // This reset must happen before the response arrives, or updatePage() would
                    // see the count from an earlier request.
                    lastLoadedCount = 0;
                }

                @Override
                public void onError(Exception e) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }
                }

                public void handleAdsResponse(MyAdsResponse data) {
                    //判断总数据是否为空
                    if (data.getResult().getTotal() == 0) {
                        if (refreshing) {
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    } else {
                        getView().showAds(data.getResult().getData(), refreshing);
                    }
                    // This runs even when the total is zero, so getData() must return a list, not
                    // null.
                    lastLoadedCount = data.getResult().getData().size();
                }

                @Override
                public void onFailure(String code, String message, String details, String totals) {
                    if (refreshing) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                }

                @Override
                public void onComplete() {
                    updatePage(lastLoadedCount);
                }
            });
        }

    }

    /**
     * Example: a refresh that returns 10 rows sets pageIndex to 2. The next loadMore() requests
     * page 2 and then sets it to 3. A refresh that returns no rows leaves pageIndex at 1. A
     * load-more always increments, even when it returned no rows.
     */
    private void updatePage(int lastLoadedCount) {
        if (refreshing) {
            if (lastLoadedCount!= 0) {
                pageIndex = 2;
            }
        } else {
            pageIndex++;
            //设置下次加载更多时候加载的数据
        }
        refreshing = false;
    }


    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    public void loadData2() {
        // The dialog appears before the base load starts. The activity's global retry uses this
        // path.
        getView().showLoadingDialog();
        super.loadData2();
    }

    @Override
    protected String getDataType() {
        return "1ff381ac42988bed45d2e6a22f5fb6e6";
    }

    @Override
    public void onHasPermission() {
        // The view's showContent() starts the first refresh, with the loading dialog.
        getView().showContent();
    }

    @Override
    public void onNoPermission(int status) {
        getView().hideLoading();
        getView().showPermission(status);
    }

    @Override
    public void onRequestError() {
        getView().hideLoading();
        getView().showGlobalEmptyState(EmptyPageLayout.EmptyType.NetworkError);
    }

}
