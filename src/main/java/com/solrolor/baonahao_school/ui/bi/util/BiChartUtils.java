package com.solrolor.baonahao_school.ui.bi.util;

/**
 * Chart helpers of the development-status pager.
 */
public class BiChartUtils {

    /**
     * dev_curve_type of the chart page at a position: campus 1, class 2, teacher 3, student 4.
     */
    public static int getCurveType(int position) {
        return position + 1;
    }
}
