package com.solrolor.baonahao_school.ui.bi.view.income.chart;

import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartLabel;
import com.solrolor.baonahao_school.ui.bi.widget.chart.ChartSeries;
import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * 收入图表视图
 */
public interface IncomeChartView extends MvpView {

    /**
     * 展示数据
     *
     * @param chartSeries 图表源
     * @param chartLabels 图表横坐标列表源
     * @param maxNumber   最大值
     */
    void showChartData(List<ChartSeries> chartSeries, List<ChartLabel> chartLabels, float maxNumber);

    /**
     * 获取图表所在页的索引
     *
     * @return
     */
    int getPageIndex();

    /**
     * 获取当前图表Mode
     *
     * @return
     */
    int getChartMode();

    /**
     * 获取图表数据是否为空
     *
     * @return
     */
    boolean isChartEmpty();

}
