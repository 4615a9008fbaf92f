/*
 * Loads the pasteable-ads list page by page for the merchant set through loadAdvertises. refresh
 * restarts at pageNo 1, loadMore requests the current pageNo, and both go through loadPage. A
 * non-empty page is passed to the view whole, as SpreadAdvertiseResult.Advertise, and advances
 * pageNo. Every empty, failed or erroring result calls onNoData, whether refreshing or not.
 */
package com.solrolor.baonahao_school.ui.popularize.presenter;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.api.result.SpreadAdvertiseResult;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.PasteAdsParams;
import com.solrolor.baonahao_school.data.model.response.PasteAdsResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.popularize.view.SpreadAdvertiseView;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.data.model.SModel;

import io.reactivex.disposables.Disposable;

/**
 * 投放广告列表：按商户分页加载可投放的广告。
 */
public class SpreadAdvertisePresenter extends BasePresenterDecorator<SpreadAdvertiseView> {
    private String merchantId;
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Starts again at page 1 for the merchant. With no merchant id no request is sent and every
     * activity is finished, as in the other ad lists.
     */
    public void loadAdvertises(String merchantId) {
        this.merchantId = merchantId;
        refresh();
    }

    public void refresh() {
        pageNo = 1;
        loadPage(true);
    }

    public void loadMore() {
        loadPage(false);
    }

    private void loadPage(final boolean refreshing) {
        // TextUtils.isEmpty treats null and an empty string alike, so loadMore before any
        // loadAdvertises also finishes all activities.
        if (TextUtils.isEmpty(merchantId)) {
            ActivityStack.getInstance().finishAll();
            return;
        }
        PasteAdsParams params = new PasteAdsParams();
        // Only pageNo and pageSize go into the params. merchantId serves only as the gate above.
        params.setPageInfo(pageNo, pageSize);
        ApiRequests.pasteAds(params).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel data) {
                PasteAdsResponse response = (PasteAdsResponse) data;
                // Round-trips the result through JSON to read it as
                // SpreadAdvertiseResult.Advertise by field name.
                SpreadAdvertiseResult.Advertise advertise = new Gson().fromJson(new Gson().toJson(response.getResult()), SpreadAdvertiseResult.Advertise.class);
                if (advertise.getTotal() == 0 || advertise.getData() == null || advertise.getData().isEmpty()) {
                    getView().onNoData();
                } else {
                    getView().showAdvertise(advertise, refreshing);
                    // pageNo moves only after a page with rows, so an empty or failed load more
                    // asks for the same page again.
                    pageNo++;
                }
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                addDisposable(disposable);
            }

            @Override
            public void onStart() {
                // Both indicators stop as the request starts, not when its result arrives.
                getView().stopRefresh();
                getView().stopLoadMore();
            }

            @Override
            public void onError(Exception e) {
                getView().onNoData();
            }

            @Override
            public void onFailure(String code, String message, String details, String totals) {
                getView().onNoData();
            }
        });
    }
}
