/*
 * Callbacks without default bodies for the per-branch screen: decor readiness and paging, a
 * summary of coins and count, list pages flagged by isLoadMore, the sort condition, the search
 * name, clearing, and stopping load-more.
 */
package com.solrolor.baonahao_school.ui.statistics.view.apply;

import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.List;

/**
 * 分校报班统计
 */
public interface BranchApplyStatisticsView extends StatisticsView {

    void onDecorReady();

    void loadMore();

    void showSummary(String coins, int applyCount);

    void showList(List<ApplyStatisticsList.ApplyStatistics> list, boolean isLoadMore);

    void showDataState();

    void clearList();

    void setOrderCondition(StatisticsListHeaderView.OrderCondition orderCondition);

    void setSearchName(String name);

    void stopLoadMore();
}
