package com.solrolor.baonahao_school.ui.statistics.view;

import com.solrolor.www.lib.mvp.MvpView;

/**
 * View of the statistics screens. The entry fragment, the activities and their list and pie pages
 * all implement it, each taking the callbacks its page has; the others stay no-ops.
 */
public interface StatisticsView extends MvpView {

    /**
     * The presenter is attached: the screen may start its first load.
     */
    default void onPageReady() {
    }

    default void loadData() {
    }

    default void refreshData() {
    }

    /**
     * No tab of the tab bar is selected any more (the range came from elsewhere).
     */
    default void resetTabs() {
    }

    default void showEmptyPage() {
    }

    default void showPermissionDenied(int titleID) {
    }

    default void showContent() {
    }
}
