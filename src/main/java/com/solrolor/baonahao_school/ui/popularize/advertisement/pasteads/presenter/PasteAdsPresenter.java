/*
 * Loads the current merchant's ads one page at a time and hands them to the view, and also answers
 * the permission and global loading callbacks of its base decorator. refresh resets to page 1 and
 * loadMore reuses the current page; both go through requestPage. Its subscriber stops the view's
 * spinners on start, passes rows to showResponse, and on completion calls updatePageState to move
 * the page counter. isRefresh, page and loadedCount are shared by these steps, so a refresh must
 * finish before the page number is right for the next loadMore.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.presenter;

import android.text.TextUtils;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.PasteAdsParams;
import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.view.PasteAdsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 帖子广告列表Presenter
 */
public class PasteAdsPresenter extends BasePresenterDecorator<PasteAdsView> {
    /**
     * True while the request in flight came from refresh. It decides whether results replace the
     * list and whether failures show an empty page; updatePageState clears it.
     */
    private boolean isRefresh=false;
    /**
     * Next page to request, starting at 1; only refresh and updatePageState change it.
     */
    private int page=1;
    private int pageSize=10;
    /**
     * Rows returned by the latest response. onStart resets it to 0, so a request that never
     * reaches showResponse counts as zero rows.
     */
    private int loadedCount;
    private String merchantId;
    //刷新
    public void refresh(boolean isShowLoading) {
        // merchantId is read only here, so a loadMore before any refresh sees it null and takes
        // requestPage's finishAll branch.
        merchantId=UserSession.getMerchantId();
        if(isShowLoading){
            getView().showLoadingMessage(R.string.progress_loading);
        }
        isRefresh=true;
        page=1;
        requestPage(page);
    }
    //加载更多
    public void loadMore() {
        // Requests page as it stands: 2 after a refresh that returned rows, and one further on
        // after each load more that returned rows.
        isRefresh=false;
        requestPage(page);
    }


    private void requestPage(int page) {
        if(!TextUtils.isEmpty(merchantId)){
            PasteAdsParams params=new PasteAdsParams();
            params.setPageInfo(page,pageSize);
            ApiRequests.pasteAds(params).subscribe(new BaseResponseSubscriber() {
                @Override
                public void onSuccess(SModel response) {
                    showResponse((PasteAdsResponse)response);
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
                    // Cleared before any response so the count from the previous page cannot
                    // advance the page again.
                    loadedCount=0;
                }

                @Override
                public void onError(Exception e) {
                    if(isRefresh){
                        getView().showEmptyState(EmptyPageLayout.EmptyType.NetworkError);
                    }
                }

                public void showResponse(PasteAdsResponse response) {
                    // A zero total on a load more shows nothing and keeps the existing rows; on a
                    // refresh it shows the empty-data page.
                    if(response.getResult().getTotal()==0){
                        if(isRefresh){
                            getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                        }
                    }else {
                        getView().showAds(response.getResult().getData(),isRefresh);
                    }
                    // The count comes from the returned list, not from total, and onComplete hands
                    // it to updatePageState.
                    loadedCount=response.getResult().getData().size();
                }

                @Override
                public void onFailure(String errorCode, String message, String type, String tag) {
                    // A server-side failure on refresh shows the empty-data page, not the
                    // network-error page; on load more it shows nothing.
                    if(isRefresh){
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                }

                @Override
                public void onComplete() {
                    updatePageState(loadedCount);
                }
            });
        }else {
            // With no merchant id, no request is made and the whole activity stack is finished
            // instead.
            ActivityStack.getInstance().finishAll();
        }
    }

    /**
     * After a refresh, the next page is 2 only if rows came back; an empty refresh keeps page 1. A
     * load more advances only when it returned rows. For example, a load of page 3 with 0 rows
     * leaves page at 3.
     */
    private void updatePageState(int loadedCount) {
        if(isRefresh){
            if(loadedCount!=0){
                page=2;
            }
        }else if(loadedCount!=0){
            page++;
        }

        isRefresh=false;
    }


    //-----------------------------全局view处理-----------------------------------
    @Override
    protected String getDataType() {
        return "ea212a85b731d80e2022c1d7f8925804";
    }

    @Override
    protected boolean shouldLoadData() {
        return true;
    }

    @Override
    public void loadData2() {
        // Entry point for the global retry: shows the loading dialog, then hands over to the base
        // class's refreshData2.
        getView().showLoadingDialog();
        super.refreshData2();
    }

    @Override
    public void onRequestError() {
        getView().hideLoading();
        getView().showGlobalEmptyState(EmptyPageLayout.EmptyType.NetworkError);
    }

    @Override
    public void onNoPermission(int errorType) {
        getView().hideLoading();
        getView().showPermissionDenied(errorType);
    }

    /**
     * On permission granted the view shows content, and PasteAdsActivity.showContent then calls
     * refresh(true) for the first page.
     */
    @Override
    public void onHasPermission() {
        getView().showContent();
    }
}
