/*
 * Loads enrolment status figures for the merchant, scoped to a campus and a time dimension, and
 * shows them on a MerchantDevelopmentView. The campus and time dimension come from the filter
 * snapshot in TimeDimensionPresenter; the constructor takes that snapshot, and resetFilter
 * refreshes it from BiFragmentState. IncomeRefreshEvent and DevelopmentRefreshEvent trigger a
 * reload, but only when the selected campus has changed and the view already has data.
 * reloadStatus reloads the figures and also posts an event for the related chart to refresh.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.merchant;

import android.text.TextUtils;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadMerchantDevelopmentPresentSituationParams;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentPresentSituationLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.bi.fragment.BiFragmentState;
import com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts.DevelopmentStatusChartRefreshEvent;
import com.solrolor.baonahao_school.ui.bi.view.income.MerchantDevelopmentView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * 文件描述：招生现状
 */
public class DevelopmentStatusPresenter extends TimeDimensionPresenter<MerchantDevelopmentView> {
    /**
     * Takes the filter snapshot at construction, so campusId and timeDimension match
     * BiFragmentState before the first load.
     */
    public DevelopmentStatusPresenter() {
        resetFilter();

    }

    @Override
    protected int getDimensionType() {
        return 0;
    }

    /**
     * Replaces the base rule. Only the campus key is compared, so time dimension and pending index
     * play no part here. A reload is also needed only when the view already holds data.
     */
    @Override
    protected boolean needsReload() {
        return !TextUtils.equals(campusId, BiFragmentState.getSelectedKey()) && getView().hasData();
    }

    @Override
    protected void registerEvents() {
        addDisposable(EventBus.subscribe(IncomeRefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onIncomeRefreshEvent((IncomeRefreshEvent) o);
            }

            // needsReload must be checked before resetFilter runs, because resetting makes
            // campusId equal to the selected key and the check would then always be false.
            // hasCampus also resets the filter as a side effect.
            void onIncomeRefreshEvent(IncomeRefreshEvent event) throws Exception {
                if (needsReload()) {
                    getView().showLoadingState(hasCampus());
                    resetFilter();
                    loadDevelopmentStatus();
                }
            }
        }));
        addDisposable(EventBus.subscribe(DevelopmentRefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onDevelopmentRefreshEvent((DevelopmentRefreshEvent) o);
            }

            void onDevelopmentRefreshEvent(DevelopmentRefreshEvent event) throws Exception {
                if (needsReload()) {
                    getView().showLoadingState(hasCampus());
                    resetFilter();
                    loadDevelopmentStatus();
                }
            }
        }));
    }

    /**
     * Calls resetFilter first, so it reports whether the currently selected campus key is
     * non-empty, not the key that was last loaded.
     */
    public boolean hasCampus() {
        resetFilter();
        return Validator.isNotEmpty(campusId);
    }

    /**
     * Sends the snapshot's campusId and timeDimension, with timeDimension converted to a string.
     * The merchant id always comes from UserSession here.
     */
    public void loadDevelopmentStatus() {
        final LoadMerchantDevelopmentPresentSituationParams params=new LoadMerchantDevelopmentPresentSituationParams();
        params.campus_id=campusId;
        params.time_dimension_type=String.valueOf(timeDimension);
        params.merchant_id= UserSession.getMerchantId();

        ApiRequests.loadMerchantDevelopmentPresentSituation(params)
                .subscribe(new BaseResponseSubscriber() {
                    @Override
                    public void onSuccess(SModel model) {
                        onSituationLoaded((MerchantDevelopmentPresentSituationLoadedResponse)model);
                    }

                    void onSituationLoaded(MerchantDevelopmentPresentSituationLoadedResponse r) {
                        getView().showDevelopmentSituations(r.getResult().getData());
                    }

                    // Both errors and failures hand null to the view instead of showing a message.
                    @Override
                    public void onError(Exception e) {
                        getView().showDevelopmentSituations(null);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    @Override
                    public void onFailure(String status, String errorCode, String msg, String json) {
                        getView().showDevelopmentSituations(null);
                    }
                });
    }

    /**
     * Posts the chart refresh event and stops the refresh indicator right away, without waiting
     * for the load started above to finish.
     */
    public void reloadStatus() {
        loadDevelopmentStatus();
        EventBus.post(new DevelopmentStatusChartRefreshEvent());

        getView().stopRefreshing();
    }

}
