/*
 * Every callback has an empty default body, so a page compiles with no overrides, and a call it
 * leaves out simply shows nothing. The two groups run in parallel pairs (showList and
 * showStatistics, setOrderListDelegate and applyOrder, setSearchName and showSearchName), so a
 * call has an effect only on a screen that overrides that member of the pair.
 */
package com.solrolor.baonahao_school.ui.statistics.view.continueapply;

import com.solrolor.baonahao_school.ui.statistics.source.continueapply.ContinueStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.List;

/**
 * 续报统计. One view for the screen, its list page and the per-branch screen: each implements the
 * callbacks it shows, the rest stay no-ops.
 */
public interface ContinueStatisticsView extends StatisticsView {

    /**
     * Sits outside both groups, so either screen may override it.
     */
    default void setTabBarEnabled(boolean enabled) {
    }

    // list page
    default void showList(List<ContinueStatisticsList.ContinueStatistics> data, boolean isRefresh, boolean hasMore) {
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

    // per-branch screen
    default void postInitialLoad() {
    }

    default void loadNextPage() {
    }

    default void onRetry() {
    }

    default void showSummary(String totalCoins, int totalCount) {
    }

    /**
     * Unlike showList, it carries no refresh flag, only whether a next page exists.
     */
    default void showStatistics(List<ContinueStatisticsList.ContinueStatistics> statistics, boolean hasNextPage) {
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
