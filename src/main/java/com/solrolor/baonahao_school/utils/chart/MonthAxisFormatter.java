/*
 * Labels chart x-axis positions with the month number of the date at that index, followed by the
 * month character, and falls back to the index itself outside the list.
 */
package com.solrolor.baonahao_school.utils.chart;

import com.solrolor.baonahao_school.data.model.response.OverviewResponse;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class MonthAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {

   List<OverviewResponse.BiDateTime> dateTimes;

    public MonthAxisFormatter(Collection<? extends OverviewResponse.BiDateTime> dateTimes) {
        List<OverviewResponse.BiDateTime> list = new ArrayList<>();
        list.addAll(dateTimes);
        this.dateTimes = list;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        if ((int) value < dateTimes.size() && (int) value >= 0) {
            return formatMonth(dateTimes.get((int) value).getDateTime()) + "月";
        }
        return (int) value + "月";
    }

    // The month is taken from the last two characters of the date string
    public static String formatMonth(String time) {
        // Strings shorter than two characters throw, and a non-digit ending makes Integer.valueOf
        // throw. A string ending in 07 gives 7, since the integer round trip drops the leading
        // zero.
        String str = time.substring(time.length() - 2, time.length());
        return String.valueOf(Integer.valueOf(str));
    }
}
