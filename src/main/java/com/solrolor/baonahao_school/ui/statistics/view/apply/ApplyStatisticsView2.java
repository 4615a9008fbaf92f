/*
 * Callbacks without default bodies for a pie-set and list page: the presenter pushes pie data and
 * list pages, sets the sort condition and search name, clears the list and ends load-more.
 */
package com.solrolor.baonahao_school.ui.statistics.view.apply;

import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.apply.ApplyStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

/**
 * 报班统计：饼图和校区列表
 */
public interface ApplyStatisticsView2 extends StatisticsView {

    void showPieChart(ApplyPieSet applyPies);

    void showStatisticsList(ApplyStatisticsList applyStatistics, boolean loadMore, boolean hasData);

    void showDataContainer();

    void setOrderListener(StatisticsListHeaderView.OrderCondition condition);

    void setSearchName(String name);

    void clearList();

    void stopLoadingMore();
}
