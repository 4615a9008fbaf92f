/*
 * Supplies two fixed palettes of six colours each, as lists of packed colour ints. Each palette is
 * built the first time it is asked for.
 */
package com.solrolor.baonahao_school.ui.statistics.source;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.List;

public class PieChartColors {
    /**
     * Each list stays null until its getter first runs, and every later call returns that same
     * instance. Callers share the list, so a change made through one caller is seen by all of
     * them.
     */
    private static List<Integer> exitCounterColors;
    private static List<Integer> applyCounterColors;

    public static List<Integer> exitCounterColors() {
        // Color.rgb packs the three channels with full alpha, so rgb(170, 163, 121) gives an
        // opaque colour.
        if (exitCounterColors == null) {
            exitCounterColors = new ArrayList<>(6);
            exitCounterColors.add(Color.rgb(170, 163, 121));
            exitCounterColors.add(Color.rgb(152, 161, 176));
            exitCounterColors.add(Color.rgb(249, 217, 175));
            exitCounterColors.add(Color.rgb(201, 212, 144));
            exitCounterColors.add(Color.rgb(213, 222, 230));
            exitCounterColors.add(Color.rgb(223, 212, 192));
        }
        return exitCounterColors;
    }

    public static List<Integer> applyCounterColors() {
        if (applyCounterColors == null) {
            applyCounterColors = new ArrayList<>(6);
            applyCounterColors.add(Color.rgb(61, 212, 155));
            applyCounterColors.add(Color.rgb(222, 63, 83));
            applyCounterColors.add(Color.rgb(255, 177, 52));
            applyCounterColors.add(Color.rgb(73, 197, 214));
            applyCounterColors.add(Color.rgb(123, 94, 152));
            applyCounterColors.add(Color.rgb(247, 129, 97));
        }
        return applyCounterColors;
    }
}
