/*
 * Drives the my-ads screen in two steps. checkUserPermission sets permissionRequested and hands
 * off to loadData2, and the overridden permission hooks send their outcome to the view through
 * showUserPermission or, when the request itself fails, showPermissionEmpty. loadAdvertises then
 * fetches ads a page at a time, converts the response into AdvertiseResult rows and passes them on
 * with the refresh flag. page is the only paging state, and it advances only after a page that has
 * rows.
 */
package com.solrolor.baonahao_school.ui.popularize.advertisement.myads.presenter;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.api.result.AdvertiseResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.MyAdsParams;
import com.solrolor.baonahao_school.data.model.response.MyAdsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.advertisement.myads.view.PopularizeAdvertiseView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 我的广告：先查权限，有权限后分页加载已投放的广告（与 MyAdsPresenter 同一接口）。
 */
public class PopularizeAdvertisePresenter extends BasePresenterDecorator<PopularizeAdvertiseView> {

    /**
     * Stays false until checkUserPermission runs and is never cleared afterwards. shouldLoadData
     * returns it as is.
     */
    private boolean permissionRequested;
    private int page = 1;

    public void checkUserPermission() {
        permissionRequested = true;
        loadData2();
    }

    /**
     * With refresh true, loading restarts at page 1 and an empty or failed result shows an empty
     * page. With false, the current page is requested and the screen is left alone on those
     * outcomes.
     */
    public void loadAdvertises(final boolean refresh) {
        if (refresh) {
            page = 1;
        }
        MyAdsParams params = new MyAdsParams();
        params.setPageInfo(page);
        ApiRequests.getMyAds(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel data) {
                // The old screen reads the same rows through AdvertiseResult.
                MyAdsResponse response = (MyAdsResponse) data;
                // Serializes the result to JSON and parses it back as AdvertiseResult.Advertise,
                // so fields carry over by their JSON names.
                AdvertiseResult.Advertise advertise = new Gson().fromJson(new Gson().toJson(response.getResult()), AdvertiseResult.Advertise.class);
                // A zero total, a null list and an empty list all count as no data, and page is
                // not advanced. For example, refresh gets page 1 and page becomes 2, load more
                // gets page 2 and page becomes 3, then an empty page 3 leaves page at 3, so the
                // next load more asks for 3 again.
                if (advertise.getTotal() == 0 || advertise.getData() == null || advertise.getData().isEmpty()) {
                    if (refresh) {
                        getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                    }
                } else {
                    getView().showAdvertises(advertise.getData(), refresh);
                    page++;
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                getView().stopRefresh();
                getView().stopLoadMore();
            }

            @Override
            public void onError(Exception e) {
                if (refresh) {
                    getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                }
            }

            @Override
            public void onFailure(String code, String message, String details, String totals) {
                if (refresh) {
                    getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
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
        return "1ff381ac42988bed45d2e6a22f5fb6e6";
    }

    @Override
    public void onHasPermission() {
        getView().showUserPermission(true, 0);
    }

    @Override
    public void onNoPermission(int status) {
        getView().showUserPermission(false, status);
    }

    @Override
    public void onRequestError() {
        getView().showPermissionEmpty(EmptyPageLayout.EmptyType.NetworkError);
    }
}
