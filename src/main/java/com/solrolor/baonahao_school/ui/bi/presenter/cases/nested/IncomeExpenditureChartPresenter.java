/*
 * Drives an income and expenditure curve chart from a bundled JSON asset instead of a network
 * call. loadSourceData reads and parses the asset on the subscribe scheduler, then bindResult runs
 * on the observe scheduler and shows yesterday's income, a fixed weekly title and the chart.
 * showChart saves the item list in sources. The label click handler and the chart's primary and
 * secondary text callbacks all index into sources, so showChart must run before any of them.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.cases.nested;

import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.data.model.response.IncomeExpenditureResponse;
import com.solrolor.baonahao_school.ui.base.BasePresenterDecorator;
import com.solrolor.baonahao_school.ui.bi.view.simple.nested.NestedIncomeView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.XLabelsView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.baonahao_school.utils.AssetReader;
import com.solrolor.www.lib.tools.check.Validator;
import com.solrolor.www.lib.tools.rx.scheduler.RxSchedulerProvider;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.Observable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 文件描述：收支分析图表
 */

public class IncomeExpenditureChartPresenter
        extends BasePresenterDecorator<NestedIncomeView>
        implements CurveChartView.ExtraInfoCatcher, XLabelsView.OnLabelClickListener {
    /**
     * Threshold of 1, measured in units of ten thousand. Amounts above 10000 are shown as a 万
     * figure and smaller ones are shown raw.
     */
    private final BigDecimal unit = new BigDecimal(1);


    public void loadSourceData() {

        Observable.just("merchant_bi_case_income_expenditure_source.json")
                .map(new Function<String, IncomeExpenditureResponse>() {
                    @Override
                    public IncomeExpenditureResponse apply(String assetName) throws Exception {
                        // Any read or parse failure is printed and leaves response null. Gson may
                        // also return null for an empty asset.
                        IncomeExpenditureResponse response = null;
                        try {
                            String content = AssetReader.readAsset(getView().getHostActivity(), assetName);
                            response = new Gson().fromJson(content, IncomeExpenditureResponse.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return response;
                    }
                })
                .subscribeOn(RxSchedulerProvider.getInstance().getSubscribeScheduler())
                .observeOn(RxSchedulerProvider.getInstance().getObserveScheduler())
                .subscribe(new Consumer<IncomeExpenditureResponse>() {
                    @Override
                    public void accept(IncomeExpenditureResponse response) throws Exception {
                        onResponse(response);
                    }

                    // Only a non-null response is bound; nothing else happens otherwise.
                    void onResponse(IncomeExpenditureResponse response) throws Exception {
                        if (response != null) {
                            bindResult(response.getResult());
                        }
                    }
                });
    }

    /**
     * Only stops the view's refresh indicator and does not re-read the asset.
     */
    public void refresh() {
        getView().stopRefreshing();
    }


    private void bindResult(IncomeExpenditureResponse.IncomeExpenditureSourceResult result) {
        showYesterdayIncome(result.getData().getYesterday_income());
        getView().setDimensionTitle("按周查看");
        showChart(result.getData().getItems(), result.getData().getMax());
    }

    private void showYesterdayIncome(String income) {
        getView().setYesterdayIncome(income);
    }


    private List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source> sources;

    /**
     * Fills two fixed seven-slot arrays and one label per item, then appends a blank label. With
     * six items, slots 0 to 5 hold data and slot 6 is zero, lining up with the blank seventh
     * label.
     */
    private void showChart(List<IncomeExpenditureResponse.IncomeExpenditureSourceResult.Data.Source> items, float max) {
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

        // Slot 6 is always forced to zero to pair with the trailing blank label.
        incomes[6] = 0;
        expenditures[6] = 0;

        ChartSeries incomeSeries = new ChartSeries(incomes);
        // Income is drawn in blue (#007aff) and expenditure in purple (#ad58f5). The series are
        // added in that order, so index 0 is income.
        incomeSeries.color = Color.parseColor("#007aff");
        ChartSeries expenditureSeries = new ChartSeries(expenditures);
        expenditureSeries.color = Color.parseColor("#ad58f5");
        series.add(incomeSeries);
        series.add(expenditureSeries);

        // Passes 1.5 times the reported max, so a max of 2000 becomes 3000.0.
        getView().showIncomeChart(series, labels, max * 3 / 2f);
    }

    /**
     * Drops the first two characters, so "ABCDE" becomes "CDE". An empty string is returned
     * unchanged.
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
     * With six sources, clicking the blank seventh label gives position 6, which is out of range,
     * so nothing is shown.
     */
    private void showSourceDetail(int position) {
        if (position >= sources.size()) {
            return;
        }
        getView().showIncomeSources(sources.get(position).getIncome_source());
        getView().showExpenditureSources(sources.get(position).getExpenditure_source());
    }

    @Override
    public String getPrimaryText(int index) {
        return "收:" + formatIncome(index);
    }

    /**
     * Works like the merchant presenter's formatIncome. For example, 25000 becomes 2.5, which is
     * above 1; setScale gives 2.50 and floatValue turns that into "2.5万". Exactly 10000 gives 1,
     * which is not strictly greater, so the raw amount is shown.
     */
    private String formatIncome(int index) {
        BigDecimal tenThousands = new BigDecimal(sources.get(index).getIncome() / 10000f);
        String value = "0.00";
        try {
            // compareTo(...) == 1 means strictly greater.
            // Any exception leaves "0.00".
            if (tenThousands.compareTo(unit) == 1) {
                value = String.valueOf(tenThousands.setScale(2, BigDecimal.ROUND_HALF_DOWN).floatValue()) + "万";
            } else {
                value = String.valueOf(sources.get(index).getIncome());
            }
        } catch (Exception e) {
        }
        return value;
    }

    @Override
    public String getSecondaryText(int index) {
        return "支:" + formatExpenditure(index);
    }

    /**
     * Same rule as formatIncome, applied to the expenditure amount. For example, 123456 becomes
     * 12.3456, which rounds to "12.35万".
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
