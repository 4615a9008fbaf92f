/*
 * Lists the 24 whole hours of a day as text and rebuilds the list when the digit style changes.
 */
package com.solrolor.baonahao_school.widget.wheelpicker.widget.curved;

import android.content.Context;
import android.util.AttributeSet;

import com.solrolor.baonahao_school.widget.wheelpicker.view.WheelStraightPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Whole hours of a day, e.g. "09:00".
 */
public class WheelHourPicker extends WheelStraightPicker {
    /**
     * Defaults to 1; any value other than 2 writes hours without a leading zero.
     */
    private int digitType = 1;

    public WheelHourPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        updateHours();
    }

    /**
     * 2 writes hours with two digits ("09:00"), 1 without a leading zero ("9:00").
     */
    public void setDigitType(int digitType) {
        this.digitType = digitType;
        // The list still has 24 entries, so setData keeps the index and the listener is not told
        // about the new text.
        updateHours();
    }

    private void updateHours() {
        List<String> hours = new ArrayList<>();
        for (int h = 0; h < 24; h++) {
            // E.g. hour 7 becomes "07:00" with type 2 and "7:00" otherwise.
            hours.add((digitType == 2 && h < 10 ? "0" : "") + h + ":00");
        }
        setData(hours);
    }
}
