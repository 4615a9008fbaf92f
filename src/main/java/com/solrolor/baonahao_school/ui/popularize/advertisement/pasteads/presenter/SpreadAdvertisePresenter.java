/*
 * Drives the pasteable-ads screen in two steps. checkPermission sets permissionRequested and hands
 * off to loadData2, and the overridden permission hooks report the outcome through
 * showPermissionState or, when the check itself fails, showGlobalEmptyState. loadAdvertises then
 * fetches ads ten per page, converts the response into SpreadAdvertiseResult rows and gives them
 * to the view with the refresh flag. page is the only paging state, and it advances only after a
 * page that has rows.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.presenter;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.PasteAdsParams;
import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.advertisement.pasteads.view.SpreadAdvertiseView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 投放广告：先查权限，有权限后分页加载可投放的广告（与 PasteAdsPresenter 同一接口）。
 */
public class SpreadAdvertisePresenter extends BasePresenterDecorator<SpreadAdvertiseView> {

    /**
     * False until checkPermission runs and never cleared afterwards. shouldLoadData returns it.
     */
    private boolean permissionRequested;
    private int page = 1;
    private int pageSize = 10;

    public void checkPermission() {
        permissionRequested = true;
        loadData2();
    }

    public void loadAdvertises(final boolean isRefresh) {
        if (isRefresh) {
            page = 1;
        }
        PasteAdsParams params = new PasteAdsParams();
        // Unlike the my-ads request, an explicit pageSize of 10 is sent along with the page
        // number.
        params.setPageInfo(page, pageSize);
        ApiRequests.pasteAds(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel data) {
                // The old screen reads the same rows through SpreadAdvertiseResult.
                PasteAdsResponse response = (PasteAdsResponse) data;
                // Round-trips the result through Gson so its fields map onto
                // SpreadAdvertiseResult.Advertise by name.
                SpreadAdvertiseResult.Advertise advertise = new Gson().fromJson(new Gson().toJson(response.getResult()), SpreadAdvertiseResult.Advertise.class);
                // Zero total, null data and empty data all count as empty. For example, after
                // refresh gets page 1 and page becomes 2, an empty page 2 on load more shows
                // nothing and leaves page at 2.
                if (advertise.getTotal() == 0 || advertise.getData() == null || advertise.getData().isEmpty()) {
                    if (isRefresh) {
                        getView().showEmptyState(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showAdvertises(advertise.getData(), isRefresh);
                    page++;
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                // Both indicators are hidden as the request starts, before any result, whichever
                // kind of load it is.
                getView().hideRefreshing();
                getView().hideLoadingMore();
            }

            @Override
            public void onError(Exception e) {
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

    @Override
    protected boolean shouldLoadData() {
        return permissionRequested;
    }

    @Override
    protected String getDataType() {
        return "ea212a85b731d80e2022c1d7f8925804";
    }

    @Override
    public void onHasPermission() {
        // Permission maps to true with code 0. A refusal passes false and its status as the code.
        getView().showPermissionState(true, 0);
    }

    @Override
    public void onNoPermission(int status) {
        getView().showPermissionState(false, status);
    }

    @Override
    public void onRequestError() {
        getView().showGlobalEmptyState(EmptyPageLayout.EmptyType.NetworkError);
    }
}
