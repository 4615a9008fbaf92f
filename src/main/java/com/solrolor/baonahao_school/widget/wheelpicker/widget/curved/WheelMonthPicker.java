/*
 * Lists the months "1" to "12" and selects the current month.
 */
package com.solrolor.baonahao_school.widget.wheelpicker.widget.curved;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.baonahao_school.widget.wheelpicker.view.WheelStraightPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Months 1 to 12, starting at this month.
 */
public class WheelMonthPicker extends WheelStraightPicker {
    public WheelMonthPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        List<String> months = new ArrayList<>();
        for (int m = 1; m <= 12; m++) {
            months.add(String.valueOf(m));
        }
        setData(months);
        // Calendar.MONTH counts from 0, so it is directly the index of its 1-based entry: 0
        // selects "1".
        setItemIndex(Calendar.getInstance().get(Calendar.MONTH));
    }
}
