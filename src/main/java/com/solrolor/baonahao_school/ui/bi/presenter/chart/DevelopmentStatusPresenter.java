/*
 * Loads development-status statistics for one BI tab and draws them as a curve chart. The
 * presenter listens on the event bus: three refresh events reload only while isActiveTab holds,
 * and the chart refresh event reloads when BiFragmentState reports both this tab and this
 * dimension. loadStatistics fills the request from the session, the campus, the view's chart mode
 * and the time dimension, and on success showChart turns the items into one series plus x labels.
 * The stored items then answer the chart's getPrimaryText callbacks by position.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.chart;

import android.graphics.Color;
import android.view.View;

import com.solrolor.baonahao_school.R;
import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadMerchantDevelopmentStatusStatisticsParams;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentStatusStatisticsLoadedResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.bi.fragment.BiFragmentState;
import com.solrolor.baonahao_school.ui.bi.fragment.merchant.charts.DevelopmentStatusChartRefreshEvent;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.DevelopmentRefreshEvent;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.IncomeRefreshEvent;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.MerchantEmptyModel;
import com.solrolor.baonahao_school.ui.bi.presenter.merchant.TimeDimensionPresenter;
import com.solrolor.baonahao_school.ui.bi.view.income.chart.IncomeChartView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.XLabelsView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.bus.EventBus;
import com.solrolor.www.lib.tools.check.Validator;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DevelopmentStatusPresenter extends TimeDimensionPresenter<IncomeChartView> implements CurveChartView.ExtraInfoCatcher, XLabelsView.OnLabelClickListener {

    {
        resetFilter();
    }

    @Override
    protected int getDimensionType() {
        // Dimension 0 is compared with BiFragmentState.getPendingIndex() in
        // shouldRefreshOnChartEvent.
        return 0;
    }

    @Override
    protected int getFallbackType() {
        // The view's page index serves as this presenter's tab index and is compared with
        // BiFragmentState.getLastIndex().
        return getView().getPageIndex();
    }

    private List<MerchantDevelopmentStatusStatisticsLoadedResponse.DevelopmentStatisticsResult.Data.DevelopmentStatistics> developmentStatistics;

    /**
     * All three conditions must hold: the base class reports needsReload, this tab is the last
     * index in BiFragmentState, and the view's chart is still empty. A tab that already shows data
     * is therefore not reloaded by the events that use this check.
     */
    protected boolean isActiveTab() {
        return needsReload() && getFallbackType() == BiFragmentState.getLastIndex() && getView().isChartEmpty();
    }

    @Override
    protected void onViewAttached() {
        // Each subscription goes through addDisposable so it is disposed with the presenter. The
        // next three events share the same guard and action.
        addDisposable(EventBus.subscribe(MerchantEmptyModel.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleEvent((MerchantEmptyModel) o);
            }

            public void handleEvent(MerchantEmptyModel event) throws Exception {
                if (isActiveTab()) {
                    resetFilter();
                    loadStatistics();
                }
            }
        }));
        addDisposable(EventBus.subscribe(IncomeRefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleEvent((IncomeRefreshEvent) o);
            }

            public void handleEvent(IncomeRefreshEvent event) throws Exception {
                if (isActiveTab()) {
                    resetFilter();
                    loadStatistics();
                }
            }
        }));
        addDisposable(EventBus.subscribe(DevelopmentRefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleEvent((DevelopmentRefreshEvent) o);
            }

            public void handleEvent(DevelopmentRefreshEvent event) throws Exception {
                if (isActiveTab()) {
                    resetFilter();
                    loadStatistics();
                }
            }
        }));
        //刷新图表数据
        addDisposable(EventBus.subscribe(DevelopmentStatusChartRefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                handleEvent((DevelopmentStatusChartRefreshEvent) o);
            }

            // Unlike the three handlers above, this one ignores needsReload and whether the chart
            // is empty, so it reloads a chart that already has data too.
            public void handleEvent(DevelopmentStatusChartRefreshEvent event) throws Exception {
                if (shouldRefreshOnChartEvent()) {
                    resetFilter();
                    loadStatistics();
                }
            }
        }));
    }

    private boolean shouldRefreshOnChartEvent() {
        // Both parts must match; for example, with this view at page index 2, the event reloads
        // only when the last index is 2 and the pending index is 0.
        return getFallbackType() == BiFragmentState.getLastIndex() && getDimensionType() == BiFragmentState.getPendingIndex();
    }

    public void loadStatistics() {
        //拼装请求参数
        LoadMerchantDevelopmentStatusStatisticsParams developmentStatisticsParams = new LoadMerchantDevelopmentStatusStatisticsParams();
        // campusId and timeDimension are fields of TimeDimensionPresenter. The chart mode is read
        // from the view at call time, so the curve type requested follows whatever mode the view
        // shows when loading starts.
        developmentStatisticsParams.campus_id = campusId;
        developmentStatisticsParams.dev_curve_type = String.valueOf(getView().getChartMode());
        developmentStatisticsParams.merchant_id = UserSession.getMerchantId();
        developmentStatisticsParams.time_dimension_type = String.valueOf(timeDimension);
        //获取数据
        ApiRequests.loadMerchantDevelopmentStatusStatistics(developmentStatisticsParams).subscribe(new BaseResponseSubscriber() {
            @Override
            public void onSuccess(SModel data) {
                handleLoadedResponse((MerchantDevelopmentStatusStatisticsLoadedResponse) data);
            }

            @Override
            public void onSubscribe(Disposable b) {
                addDisposable(b);
            }

            @Override
            public void onError(Exception e) {
                // A thrown error shows its own message, while a server-reported failure, handled
                // below, shows the generic errorInternet string.
                getView().showToast(e.getMessage());
            }

            public void handleLoadedResponse(MerchantDevelopmentStatusStatisticsLoadedResponse response) {
                // The response's max value is passed along as the basis for the chart's height.
                showChart(response.getResult().getData().getItems(), response.getResult().getData().getMax());
            }

            @Override
            public void onFailure(String code, String title, String message, String action) {
                //错误处理
                getView().showToast(R.string.errorInternet);
            }
        });
    }

    private void showChart(List<MerchantDevelopmentStatusStatisticsLoadedResponse.DevelopmentStatisticsResult.Data.DevelopmentStatistics> items, float maxH) {
        // Kept so getPrimaryText can look up totals by chart position after drawing.
        this.developmentStatistics = items;
        //图表数据
        List<ChartSeries> chartSeriesList = new ArrayList<>();
        // The array has seven slots. With six items, slots 0 to 5 take the totals and slot 6 holds
        // the trailing zero, and the six date labels plus the blank label give seven matching
        // labels.
        float[] values = new float[7];
        //数据标签
        List<ChartLabel> chartLabelList = new ArrayList<>();
        //添加当前请求到的数据
        for (int i = 0; i < items.size(); i++) {
            values[i] = items.get(i).getTotal();
            chartLabelList.add(new ChartLabel(formatDate(items.get(i).getDate())));
        }
        chartLabelList.add(new ChartLabel(""));
        values[6] = 0;
        // All values go into a single series drawn in white.
        ChartSeries invisibleChartSeries = new ChartSeries(values);
        invisibleChartSeries.color = Color.parseColor("#ffffff");
        // The chart ceiling passed next is one and a half times the reported max; for example, a
        // max of 40 gives 60, which leaves headroom above the highest point.
        chartSeriesList.add(invisibleChartSeries);
        //展示折线图
        getView().showChartData(chartSeriesList, chartLabelList, maxH * 3 / 2);
    }

    private String formatDate(String date) {
        // Values that Validator judges empty come back unchanged; anything else loses its first
        // two characters to shorten the x label.
        return Validator.isEmpty(date) ? date : date.substring(2);
    }

    @Override
    public String getPrimaryText(int position) {
        // position indexes the list saved by showChart, so this only works after a successful
        // load.
        return String.valueOf(developmentStatistics.get(position).getTotal());
    }

    @Override
    public String getSecondaryText(int position) {
        // No secondary line is supplied for the chart's extra info.
        return null;
    }

    @Override
    public void onLabelClick(View labelView, int position, boolean isXLabel) {

    }


}
