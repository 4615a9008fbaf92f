/*
 * Lists the current year and the ten years after it, eleven entries in all.
 */
package com.solrolor.baonahao_school.widget.wheelpicker.widget.curved;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.baonahao_school.widget.wheelpicker.view.WheelStraightPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Years from this year on.
 */
public class WheelYearPicker extends WheelStraightPicker {
    public WheelYearPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        int year = Calendar.getInstance().get(Calendar.YEAR);
        List<String> years = new ArrayList<>();
        for (int y = year; y <= year + 10; y++) {
            years.add(String.valueOf(y));
        }
        // The index stays at 0, so the current year is selected; setData does not notify because
        // the index does not move.
        setData(years);
    }
}
