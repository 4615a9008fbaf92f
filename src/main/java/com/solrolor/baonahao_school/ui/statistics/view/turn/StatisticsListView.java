/*
 * Callbacks without default bodies for the list page: pages of TurnStatistics with flags for a
 * summary and for more pages, the sort condition, the search name, clearing, and stopping
 * load-more.
 */
package com.solrolor.baonahao_school.ui.statistics.view.turn;

import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.List;

/**
 * 转班统计列表页
 */
public interface StatisticsListView extends StatisticsView {

    void loadList(List<TurnStatisticsList.TurnStatistics> lists, boolean withSummary, boolean canLoadMore);

    void showDataPage();

    void setOrderListDelegate(StatisticsListHeaderView.OrderCondition orderCondition);

    void setSearchName(String name);

    void clearList();

    void stopLoadingMore();
}
