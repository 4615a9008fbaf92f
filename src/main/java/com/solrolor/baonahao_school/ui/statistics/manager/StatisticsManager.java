/*
 * One shared instance that opens each of the four statistics screens from the given activity. Each
 * method starts its screen with an intent that carries no extras.
 */
package com.solrolor.baonahao_school.ui.statistics.manager;

import android.app.Activity;
import android.content.Intent;

import com.solrolor.baonahao_school.ui.statistics.activity.ApplyStatisticsActivity;
import com.solrolor.baonahao_school.ui.statistics.activity.ContinueStatisticsActivity;
import com.solrolor.baonahao_school.ui.statistics.activity.ExitStatisticsActivity;
import com.solrolor.baonahao_school.ui.statistics.activity.TurnStatisticsActivity;

/**
 * Opens the statistics screens.
 */
public class StatisticsManager {
    /**
     * Built when the class loads; the private constructor keeps it the only instance.
     */
    private static final StatisticsManager instance = new StatisticsManager();

    private StatisticsManager() {
    }

    public static StatisticsManager getInstance() {
        return instance;
    }

    public void toApplyStatistics(Activity activity) {
        // Carries no extras, so the screen starts on its own default range and scope.
        activity.startActivity(new Intent(activity, ApplyStatisticsActivity.class));
    }

    public void toContinueStatistics(Activity activity) {
        activity.startActivity(new Intent(activity, ContinueStatisticsActivity.class));
    }

    public void toTurnStatistics(Activity activity) {
        activity.startActivity(new Intent(activity, TurnStatisticsActivity.class));
    }

    public void toExitStatistics(Activity activity) {
        activity.startActivity(new Intent(activity, ExitStatisticsActivity.class));
    }
}
