/*
 * Every callback has an empty default, so each implementer overrides only what it shows, and a
 * call it does not override does nothing. The pie-and-list page takes a whole ExitStatisticsList
 * in showList, while the per-branch screen takes a list of ExitStatistics in showStatistics. The
 * two groups also mirror each other for order, search name and ending load-more.
 */
package com.solrolor.baonahao_school.ui.statistics.view.exit;

import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitPieSet;
import com.solrolor.baonahao_school.ui.statistics.source.exit.ExitStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.List;

/**
 * 退班统计. One view for the screen, its pie and list page and the per-branch screen: each
 * implements the callbacks it shows, the rest stay no-ops.
 */
public interface ExitStatisticsView extends StatisticsView {

    default void setTabBarEnabled(boolean enabled) {
    }

    // pie and list page
    default void showPieSet(ExitPieSet pieSet) {
    }

    /**
     * The list comes with two independent flags, isRefresh and hasMore, which the implementer has
     * to read together.
     */
    default void showList(ExitStatisticsList list, boolean isRefresh, boolean hasMore) {
    }

    default void showEmpty() {
    }

    default void showData() {
    }

    default void setOrderListDelegate(StatisticsListHeaderView.OrderCondition orderListDelegate) {
    }

    default void setSearchName(String name) {
    }

    default void clearList() {
    }

    default void stopLoadMore() {
    }

    // per-branch screen
    default void postInitialLoad() {
    }

    default void loadNextPage() {
    }

    default void onRetry() {
    }

    default void showSummary(String totalCoins, int totalCount) {
    }

    default void showStatistics(List<ExitStatisticsList.ExitStatistics> statistics, boolean hasNextPage) {
    }

    default void showDataPage() {
    }

    default void applyOrder(StatisticsListHeaderView.OrderCondition condition) {
    }

    default void showSearchName(String name) {
    }

    default void finishLoadMore() {
    }
}
