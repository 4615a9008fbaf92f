/*
 * Loads the merchant's income and expenditure over the API and shows yesterday's income, a
 * dimension title and a seven-slot curve chart on an IncomeExpenditureView. The filter comes from
 * TimeDimensionPresenter. On IncomeRefreshEvent or DevelopmentRefreshEvent, it reloads only when
 * the base rule says so and the view already has data: it resets the filter, updates the title,
 * then loads. showChart stores the item list in sources. The label click handler and the chart's
 * text callbacks both read from sources, so they depend on a completed load.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.merchant;

import android.graphics.Color;
import android.view.View;

import com.solrolor.baonahao_school.UserSession;
import com.solrolor.baonahao_school.data.ApiRequests;
import com.solrolor.baonahao_school.data.model.params.LoadIncomeExpenditureParams;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.data.subscriber.BaseResponseSubscriber;
import com.solrolor.baonahao_school.ui.bi.view.income.IncomeExpenditureView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.XLabelsView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.bus.EventBus;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：商家端收支明细
 */

public class MerchantIncomeExpenditurePresenter extends TimeDimensionPresenter<IncomeExpenditureView>
        implements CurveChartView.ExtraInfoCatcher, XLabelsView.OnLabelClickListener {

    /**
     * Threshold of 1, measured in units of ten thousand. Amounts above 10000 are shown as a 万
     * figure and smaller ones are shown raw.
     */
    private final BigDecimal unit = new BigDecimal(1);


    /**
     * Snapshots the selected campus and time dimension from BiFragmentState, so the first load
     * uses the current selection.
     */
    public MerchantIncomeExpenditurePresenter() {
        resetFilter();
    }

    /**
     * Makes the base needsReload fire only while BiFragmentState's pending index is 0.
     */
    @Override
    protected int getDimensionType() {
        return 0;
    }

    /**
     * For example, suppose campus "A" was last loaded, "B" is now selected and the pending index
     * is 0; this returns true only if the view also has data.
     */
    @Override
    protected boolean needsReload() {
        return super.needsReload() && getView().hasData();
    }


    @Override
    protected void registerEvents() {
        addDisposable(EventBus.subscribe(IncomeRefreshEvent.class, new Consumer() {
            @Override
            public void accept(Object o) throws Exception {
                onIncomeRefreshEvent((IncomeRefreshEvent) o);
            }

            // resetFilter must come after needsReload, which compares against the old snapshot. It
            // must also come before showDimensionTitle and loading, so both use the new selection.
            void onIncomeRefreshEvent(IncomeRefreshEvent event) throws Exception {
                if (needsReload()) {
                    resetFilter();
                    showDimensionTitle();
                    loadIncomeExpenditure();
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
                    resetFilter();
                    showDimensionTitle();
                    loadIncomeExpenditure();
                }
            }
        }));
    }

    /**
     * timeDimension 1 and any unknown value get the monthly title, 2 gets weekly and 3 gets daily.
     */
    private void showDimensionTitle() {
        String text;
        switch (timeDimension) {
            case 1:
                text = "按月查看";
                break;
            case 2:
                text = "按周查看";
                break;
            case 3:
                text = "按日查看";
                break;
            default:
                text = "按月查看";
                break;
        }
        getView().setDimensionTitle(text);
    }

    /**
     * 方法名：loadIncomeExpenditure
     * 描述：加载收支明细
     */
    public void loadIncomeExpenditure() {
        // Request params are taken from the current snapshot, so call resetFilter first if the
        // selection may have changed.
        final LoadIncomeExpenditureParams params = new LoadIncomeExpenditureParams();
        params.campus_id = campusId;
        params.time_dimension_type = String.valueOf(timeDimension);
        params.merchant_id = UserSession.getMerchantId();

        ApiRequests.loadIncomeExpenditure(params)
                .subscribe(new BaseResponseSubscriber() {

                    @Override
                    public void onSuccess(SModel model) {
                        onIncomeExpenditureLoaded((IncomeExpenditureResponse) model);
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        addDisposable(disposable);
                    }

                    void onIncomeExpenditureLoaded(IncomeExpenditureResponse r) {
                        bindResult(r.getResult());
                    }

                    // The refresh indicator stops as soon as the request starts, before any result
                    // arrives.
                    @Override
                    public void onStart() {
                        getView().stopRefreshing();
                    }

                    @Override
                    public void onError(Exception e) {
                        getView().showMessage(e.getMessage());
                    }


                    // Only error code API_COMM_009 gets the "system busy" message; every other
                    // failure shows a generic "try again later" message.
                    @Override
                    public void onFailure(String status, String errorCode, String msg, String json) {
                        if ("API_COMM_009".equals(errorCode)) {
                            getView().showMessage("系统繁忙,请稍候再试");
                        } else {
                            getView().showMessage("请稍候再试");
                        }
                    }
                });
    }


    /**
     * 刷新
     */
    public void reload() {
        loadIncomeExpenditure();
    }


    /**
     * 方法名：bindResult
     * 描述：显示结果
     */
    private void bindResult(IncomeExpenditureResponse.IncomeExpenditureSourceResult result) {
        // Unlike the asset-driven chart presenter, no title is set here; showDimensionTitle does
        // that in the event handlers.
        showYesterdayIncome(result.getData().getYesterday_income());

        showChart(result.getData().getItems(), result.getData().getMax());
    }

    /**
     * 方法名：showYesterdayIncome
     * 描述：昨日实收业绩
     */
    private void showYesterdayIncome(String income) {
        // The pattern keeps at least two and at most three decimals, so "1234.5" becomes "1234.50"
        // and "3.14159" becomes "3.142". An empty value becomes "0.00". A non-numeric string
        // throws, the exception is swallowed, and the string is shown unchanged.
        try {
            income = Validator.isNotEmpty(income) ? new DecimalFormat("0.00#").format(Double.valueOf(income)) : "0.00";
        } catch (Exception e) {
        }
        getView().setYesterdayIncome(income);
    }


    private List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source>
            sources;

    /**
     * 方法名：showChart
     * 描述：显示图表
     */
    private void showChart(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source> items, float max) {
        // Keeps the items so label clicks and chart text can look them up by position later. The
        // arrays have seven slots, and slot 6 is forced to zero to match the blank trailing label.
        this.sources = items;
        List<ChartSeries> series = new ArrayList<>();
        float[] incomes = new float[7];
        float[] expenditures = new float[7];
        List<ChartLabel> labels = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            incomes[i] = items.get(i).getIncome();
            expenditures[i] = items.get(i).getExpenditure();
            labels.add(new ChartLabel(formatDate(items.get(i).getDate())));
        }

        labels.add(new ChartLabel(""));

        incomes[6] = 0;
        expenditures[6] = 0;

        ChartSeries incomeSeries = new ChartSeries(incomes);
        incomeSeries.color = Color.parseColor("#007aff");
        ChartSeries expenditureSeries = new ChartSeries(expenditures);
        expenditureSeries.color = Color.parseColor("#ad58f5");
        series.add(incomeSeries);
        series.add(expenditureSeries);

        // Passes 1.5 times the reported max, so a max of 400 becomes 600.0.
        getView().showIncomeChart(series, labels, max * 3 / 2f);
    }

    /**
     * 去掉日期的前两个字符
     */
    private String formatDate(String date) {

        if (!Validator.isEmpty(date)) {
            return date.substring(2);
        }
        return date;
    }

    @Override
    public void onLabelClick(View v, int position, boolean selected) {
        showSourceDetail(position);
    }

    /**
     * position indexes straight into the last list that showChart stored.
     */
    private void showSourceDetail(int position) {
        getView().showIncomeSources(sources.get(position).getIncome_source());
        getView().showExpenditureSources(sources.get(position).getExpenditure_source());
    }

    @Override
    public String getPrimaryText(int index) {
        return "收:" + formatIncome(index);
    }

    /**
     * 方法名：formatIncome
     * 描述：格式化收入
     */
    private String formatIncome(int index) {
        // For example, 34567 → 3.4567 → 3.46 with ROUND_HALF_DOWN → "3.46万". 9000 → 0.9
        // is not above 1, so the raw amount is shown. Any exception leaves "0.00".
        BigDecimal tenThousands = new BigDecimal(sources.get(index).getIncome() / 10000f);
        String value = "0.00";
        try {
            if (tenThousands.compareTo(unit) == 1) {
                value = String.valueOf(tenThousands.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue()) + "万";
            } else {
                value = String.valueOf(sources.get(index).getIncome());
            }
        } catch (Exception e) {
        }
        return value;
    }

    /**
     * Gives the second text line for the chart point at index, using the same ten-thousand rule as
     * the primary line.
     */
    @Override
    public String getSecondaryText(int index) {
        return "支:" + formatExpenditure(index);
    }

    /**
     * For example, 150000 becomes 15.0, which is above 1, so it shows "15.0万". An expenditure of
     * 800 becomes 0.08, which is not above 1, so the raw amount is shown.
     */
    private String formatExpenditure(int index) {
        BigDecimal tenThousands = new BigDecimal(sources.get(index).getExpenditure() / 10000f);
        String value = "0.00";
        try {
            if (tenThousands.compareTo(unit) == 1) {
                value = String.valueOf(tenThousands.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue()) + "万";
            } else {
                value = String.valueOf(sources.get(index).getExpenditure());
            }
        } catch (Exception e) {
        }
        return value;
    }

}
