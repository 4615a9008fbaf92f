/*
 * Each load builds a Retrofit service from the current AppEnvironment's base URL and sign key,
 * then posts page parameters to the settlement endpoint. The result goes to the view. nextPage is
 * the page loadMore asks for next. It moves on only after a page has been shown, so a failed or
 * missing page is asked for again by the next loadMore. Every outcome first stops the refresh
 * indicator. Only refresh failures replace the screen with an empty page.
 */
package com.solrolor.baonahao_school.ui.mine.wallet.personal.presenter;

import com.solrolor.baonahao_school.api.result.DistributionSettlementResult;
import com.solrolor.baonahao_school.data.AppEnvironment;
import com.solrolor.baonahao_school.data.converter.FormConverterFactory;
import com.solrolor.baonahao_school.data.model.params.LoadCourseRewardRecordsParams;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.mine.wallet.personal.view.RewardRecordsView;
import com.solrolor.baonahao_school.widget.EmptyPageLayout;
import com.solrolor.www.lib.tools.RetrofitClient;
import com.solrolor.www.lib.tools.rx.RxTransformers;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * 奖励记录: pages through the member's distribution settlements, ten per request. The first page
 * replaces the list, later pages are appended; an empty first page or a failed first page shows
 * the empty page.
 */
public class RewardRecordsPresenter extends BasePresenterDecorator<RewardRecordsView> {
    private static final int PAGE_SIZE = 10;
    /**
     * Next page for loadMore. refresh resets it to 1, and each shown page sets it one past the
     * page just loaded.
     */
    private int nextPage = 1;

    public void refresh() {
        // Also resetting the field means that if page 1 fails, a following loadMore asks for page
        // 1 again rather than a stale later page.
        nextPage = 1;
        loadPage(false);
    }

    public void loadMore() {
        loadPage(true);
    }

    private void loadPage(final boolean append) {
        LoadCourseRewardRecordsParams params = new LoadCourseRewardRecordsParams();
        // A refresh asks for page 1 whatever nextPage holds. Example: nextPage 4 with refresh
        // sends page 1, with loadMore sends page 4.
        params.setPageInfo(append ? nextPage : 1, PAGE_SIZE);
        AppEnvironment config = AppEnvironment.getCurrentConfig();
        // The URL and sign key are read from AppEnvironment on every load, so a changed
        // environment applies from the next request.
        RetrofitClient.getInstance(config.getBaseUrl(), FormConverterFactory.create(config.getSignKey()))
                .retrofit.create(SettlementService.class)
                .loadSettlements(params)
                .compose(RxTransformers.<DistributionSettlementResult>applySchedulers())
                .subscribe(new BaseResponseSubscriber<DistributionSettlementResult>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addDisposable(d);
                    }

                    @Override
                    protected void onSuccess(DistributionSettlementResult result) {
                        getView().stopRefreshing();
                        // A missing result or data list means nothing to show. An empty list
                        // counts as empty only on refresh. An empty appended page takes the else
                        // branch, adds no records and still advances nextPage.
                        if (result.getResult() == null || result.getResult().getData() == null
                                || (!append && result.getResult().getData().isEmpty())) {
                            // On loadMore a missing page leaves the list and nextPage as they
                            // were.
                            if (!append) {
                                getView().showEmptyPage(EmptyPageLayout.EmptyType.EmptyData);
                            }
                        } else {
                            getView().showRewardRecords(result.getResult().getData(), append);
                            // Example: a refresh that succeeds sets nextPage to 2. loadMore on
                            // page 2 then sets it to 3.
                            nextPage = (append ? nextPage : 1) + 1;
                        }
                    }

                    @Override
                    protected void onFailure(String code, String errMsg, String userErrMsg, String apiErrMsg) {
                        getView().stopRefreshing();
                        // Failures reported by the server show errMsg. onError below shows no
                        // toast.
                        getView().showToast(errMsg);
                        if (!append) {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().stopRefreshing();
                        if (!append) {
                            getView().showEmptyPage(EmptyPageLayout.EmptyType.NetworkError);
                        }
                    }
                });
    }

    /**
     * The settlement endpoint in the form this screen reads it.
     */
    interface SettlementService {
        /**
         * Relative path resolved against the base URL given to RetrofitClient. The params object
         * is sent as the POST body.
         */
        @POST("app/activity/DistributionSpecialist/getDistributionSettlement")
        Observable<DistributionSettlementResult> loadSettlements(@Body LoadCourseRewardRecordsParams params);
    }
}
