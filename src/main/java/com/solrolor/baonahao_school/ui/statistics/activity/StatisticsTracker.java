package com.solrolor.baonahao_school.ui.statistics.activity;

import com.solrolor.www.lib.tools.log.LogUtils;

/**
 * Counts the openings of the per-branch statistics screens and logs each one.
 */
class StatisticsTracker {
    private static int views;

    static void track() {
        views++;
        LogUtils.logInfo("branch statistics opened", views);
    }
}
