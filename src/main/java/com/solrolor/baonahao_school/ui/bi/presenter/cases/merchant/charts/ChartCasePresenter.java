/*
 * Builds a one-series white curve chart from a JSON asset picked by the view's curve type, and
 * supplies the tooltip text for its points. loadData reads and parses the asset. showChart turns
 * the parsed items into point values and x labels and keeps the items. getPrimaryText later reads
 * those kept items by index, so it needs loadData to have succeeded first. Label taps are accepted
 * and ignored.
 */
package com.solrolor.baonahao_school.ui.bi.presenter.cases.merchant.charts;

import android.graphics.Color;
import android.view.View;

import com.google.gson.Gson;
import com.solrolor.baonahao_school.data.model.response.MerchantDevelopmentStatusStatisticsLoadedResponse;
import com.solrolor.baonahao_school.ui.base.BaseFragmentPresenter;
import com.solrolor.baonahao_school.ui.bi.view.cases.merchant.charts.ChartCaseView;
import com.solrolor.baonahao_school.ui.bi.widget.CurveChartView;
import com.solrolor.baonahao_school.ui.bi.widget.XLabelsView;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.baonahao_school.utils.AssetReader;
import com.solrolor.www.lib.tools.check.Validator;

import java.util.ArrayList;
import java.util.List;

/**
 * Sample development-status chart of the merchant BI case pages: the figures come from the bundled
 * asset of the view's curve type, as the case income chart reads its own asset.
 */
public class ChartCasePresenter extends BaseFragmentPresenter<ChartCaseView>
        implements CurveChartView.ExtraInfoCatcher, XLabelsView.OnLabelClickListener {

    /**
     * Items of the last chart drawn; null until showChart runs, then read by index in
     * getPrimaryText.
     */
    private List<MerchantDevelopmentStatusStatisticsLoadedResponse.DevelopmentStatisticsResult.Data.DevelopmentStatistics> items;

    public void loadData() {
        // Curve type 2, for example, reads merchant_bi_case_development_status_2.json.
        String asset = "merchant_bi_case_development_status_" + getView().getCurveType() + ".json";
        try {
            String content = AssetReader.readAsset(getView().getHostActivity(), asset);
            MerchantDevelopmentStatusStatisticsLoadedResponse response =
                    new Gson().fromJson(content, MerchantDevelopmentStatusStatisticsLoadedResponse.class);
            showChart(response.getResult().getData().getItems(), response.getResult().getData().getMax());
        } catch (Exception e) {
            // Any failure here is printed and leaves the chart as it was: a missing asset, bad
            // JSON, or a null along the response path.
            e.printStackTrace();
        }
    }

    private void showChart(List<MerchantDevelopmentStatusStatisticsLoadedResponse.DevelopmentStatisticsResult.Data.DevelopmentStatistics> items, float max) {
        this.items = items;
        // Seven slots to match the seven x labels; slots past the loaded items stay 0.
        float[] values = new float[7];
        List<ChartLabel> labels = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            values[i] = items.get(i).getTotal();
            String date = items.get(i).getDate();
            // A date that Validator.isEmpty flags is kept as it is; any other date drops its first
            // two characters.
            labels.add(new ChartLabel(Validator.isEmpty(date) ? date : date.substring(2)));
        }
        // One blank label goes after the items' labels, and the seventh value is forced to 0 to
        // pair with it.
        labels.add(new ChartLabel(""));
        values[6] = 0;
        ChartSeries series = new ChartSeries(values);
        series.color = Color.parseColor("#ffffff");
        List<ChartSeries> seriesList = new ArrayList<>();
        seriesList.add(series);
        // The ceiling is 1.5 times the response's max, so a max of 40 draws against 60 and the
        // highest point sits two-thirds of the way up.
        getView().updateChart(seriesList, labels, max * 3 / 2);
    }

    /**
     * Tooltip text is the total of the item at that index; it needs items set by showChart.
     */
    @Override
    public String getPrimaryText(int index) {
        return String.valueOf(items.get(index).getTotal());
    }

    /**
     * Returning null gives the points no second line of text.
     */
    @Override
    public String getSecondaryText(int index) {
        return null;
    }

    /**
     * Label taps have no effect.
     */
    @Override
    public void onLabelClick(View labelView, int position, boolean isXLabel) {
    }
}
