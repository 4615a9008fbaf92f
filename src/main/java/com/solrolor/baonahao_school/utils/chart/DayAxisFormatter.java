/*
 * Labels chart x-axis positions with the day of month of the date at that index, followed by the
 * day character.
 */
package com.solrolor.baonahao_school.utils.chart;

import com.solrolor.baonahao_school.data.model.response.OverviewResponse;
import com.solrolor.baonahao_school.utils.DateUtils3;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class DayAxisFormatter implements com.github.mikephil.charting.formatter.IAxisValueFormatter {

   List<OverviewResponse.BiDateTime> dateTimes;

    /**
     * The dates are copied into a new list, so later changes to the caller's collection do not
     * shift the labels.
     */
    public DayAxisFormatter(Collection<? extends OverviewResponse.BiDateTime> dateTimes) {
        List<OverviewResponse.BiDateTime> list = new ArrayList<>();
        list.addAll(dateTimes);
        this.dateTimes = list;
    }

    @Override
    public String getFormattedValue(float value, com.github.mikephil.charting.components.AxisBase axis) {
        // The float position is truncated to an index. A position outside the list is shown as the
        // index itself; for example, 12.7 with five dates becomes 12 plus the day suffix.
        if ((int) value < dateTimes.size() && (int) value >= 0) {
            return formatDay(dateTimes.get((int) value).getDateTime()) + "日";
        }
        return (int) value + "日";
    }

    public static String formatDay(String date) {
        // Expects a yyyy-MM-dd string; a value ending in -09 yields "9" because the calendar field
        // has no leading zero.
        Date day = DateUtils3.parseDate(date, "yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(day);
        return String.valueOf(cal.get(Calendar.DAY_OF_MONTH));
    }
}
