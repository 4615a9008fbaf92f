package com.solrolor.baonahao_school.ui.bi.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * 统计数据图表视图
 */
public interface BIChartView extends MvpView {
}
