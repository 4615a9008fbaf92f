package com.solrolor.baonahao_school.ui.bi.widget.chart;

import java.util.ArrayList;
import java.util.List;

/**
 * The x labels a chart shows before its data arrives: seven blank ones, the two outer ones being
 * the placeholders XLabelsView keeps invisible.
 */
public class LabelFactory {

    public static List<ChartLabel> createLabels() {
        List<ChartLabel> labels = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            labels.add(new ChartLabel(""));
        }
        return labels;
    }
}
