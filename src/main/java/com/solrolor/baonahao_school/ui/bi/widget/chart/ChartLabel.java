/*
 * Holds a single label text, set at construction or left null by the empty constructor.
 */
package com.solrolor.baonahao_school.ui.bi.widget.chart;

public class ChartLabel {

    public String text;

    public ChartLabel() {
    }

    public ChartLabel(String text) {
        this.text = text;
    }
}
