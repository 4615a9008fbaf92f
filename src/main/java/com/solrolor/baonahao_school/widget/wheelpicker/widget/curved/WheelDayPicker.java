/*
 * Lists the day numbers from 1 to the length of a given month, starting with today's year and
 * month and with today's day selected. setCurrentYear and setCurrentMonth rebuild the list, and
 * setData pulls the selection back to the last day when the new month is shorter.
 */
package com.solrolor.baonahao_school.widget.wheelpicker.widget.curved;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.baonahao_school.widget.wheelpicker.view.WheelStraightPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Days of the current year and month.
 */
public class WheelDayPicker extends WheelStraightPicker {
    private int year = Calendar.getInstance().get(Calendar.YEAR);
    private int month = Calendar.getInstance().get(Calendar.MONTH) + 1;

    public WheelDayPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateDays();
        setItemIndex(Calendar.getInstance().get(Calendar.DAY_OF_MONTH) - 1);
    }

    public void setCurrentYear(int year) {
        this.year = year;
        updateDays();
    }

    /**
     * Month counted from 1.
     */
    public void setCurrentMonth(int month) {
        this.month = month;
        updateDays();
    }

    private void updateDays() {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        // Calendar months count from 0, hence month - 1; clear() first drops the current time
        // fields, so only this year, month and day are set.
        calendar.set(year, month - 1, 1);
        List<String> days = new ArrayList<>();
        // getActualMaximum gives the month's length, e.g. 29 for February of a leap year.
        for (int d = 1; d <= calendar.getActualMaximum(Calendar.DAY_OF_MONTH); d++) {
            days.add(String.valueOf(d));
        }
        setData(days);
    }
}
