/*
 * Holds one series of chart values and the color to draw it with, which is gray unless changed.
 */
package com.solrolor.baonahao_school.ui.bi.widget.chart;

import android.graphics.Color;

public class ChartSeries {

    public float[] values;
    public int color = Color.GRAY;

    public ChartSeries(float[] values) {
        this.values = values;
    }
}
