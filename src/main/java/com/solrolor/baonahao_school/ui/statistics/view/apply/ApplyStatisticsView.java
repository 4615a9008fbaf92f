/*
 * Adds to StatisticsView four callbacks with no default body, so every implementer must supply all
 * of them.
 */
package com.solrolor.baonahao_school.ui.statistics.view.apply;

import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;

/**
 * 报班统计页面
 */
public interface ApplyStatisticsView extends StatisticsView {

    void onDecorReady();

    void loadMore();

    void setLoading(boolean isLoading);
}
