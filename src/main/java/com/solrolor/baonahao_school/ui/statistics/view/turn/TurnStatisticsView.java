/*
 * Every callback has an empty default, so the screen and the per-branch screen each override only
 * what they show, and a call they do not override does nothing. Here the per-branch group gets a
 * single total amount as text in showTotalFee, where the other per-branch views take coins and a
 * count.
 */
package com.solrolor.baonahao_school.ui.statistics.view.turn;

import com.solrolor.baonahao_school.ui.statistics.source.turn.TurnStatisticsList;
import com.solrolor.baonahao_school.ui.statistics.view.StatisticsView;
import com.solrolor.baonahao_school.ui.statistics.widget.StatisticsListHeaderView;

import java.util.List;

/**
 * 转班统计: the screen and the per-branch screen; each implements the callbacks it shows.
 */
public interface TurnStatisticsView extends StatisticsView {

    default void setTabBarEnabled(boolean enabled) {
    }

    // per-branch screen
    default void postInitialLoad() {
    }

    default void loadNextPage() {
    }

    default void onRetry() {
    }

    default void showTotalFee(String totalAmount) {
    }

    default void showStatistics(List<TurnStatisticsList.TurnStatistics> statistics, boolean hasNextPage) {
    }

    default void showDataPage() {
    }

    default void clearList() {
    }

    default void applyOrder(StatisticsListHeaderView.OrderCondition condition) {
    }

    default void showSearchName(String name) {
    }

    default void finishLoadMore() {
    }
}
