package com.solrolor.baonahao_school.widget.datepicker;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date range picker: a row of year / month / day wheels for the start and one for the end, built
 * into the given (vertical LinearLayout) view.
 */
public class WheelDatePicker {
    /**
     * Screen density, set by the popup that shows the picker.
     */
    public float scale = 1f;

    private final View view;
    private final NumberPicker[] start;
    private final NumberPicker[] end;

    public WheelDatePicker(View view) {
        this.view = view;
        start = row((ViewGroup) view, "开始");
        end = row((ViewGroup) view, "结束");
    }

    private NumberPicker[] row(ViewGroup parent, String label) {
        LinearLayout row = new LinearLayout(parent.getContext());
        row.setGravity(android.view.Gravity.CENTER_VERTICAL);
        TextView title = new TextView(parent.getContext());
        title.setText(label);
        row.addView(title);
        NumberPicker[] wheels = new NumberPicker[3];
        int[][] ranges = {{1990, 2100}, {1, 12}, {1, 31}};
        for (int i = 0; i < 3; i++) {
            wheels[i] = new NumberPicker(parent.getContext());
            wheels[i].setMinValue(ranges[i][0]);
            wheels[i].setMaxValue(ranges[i][1]);
            wheels[i].setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            row.addView(wheels[i], new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        parent.addView(row);
        return wheels;
    }

    public View getView() {
        return view;
    }

    /**
     * Puts both rows on the given day; month counts from 0 as in Calendar.
     */
    public void setDate(int year, int month, int day) {
        for (NumberPicker[] wheels : new NumberPicker[][]{start, end}) {
            wheels[0].setValue(year);
            wheels[1].setValue(month + 1);
            wheels[2].setValue(day);
        }
    }

    /**
     * Start of the chosen first day.
     */
    public Date getStartDate() {
        return dateOf(start, false);
    }

    /**
     * End of the chosen last day, so a range of one day runs from 00:00:00 to 23:59:59.
     */
    public Date getEndDate() {
        return dateOf(end, true);
    }

    private static Date dateOf(NumberPicker[] wheels, boolean endOfDay) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(wheels[0].getValue(), wheels[1].getValue() - 1, 1);
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(wheels[2].getValue(), calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (endOfDay) {
            calendar.set(Calendar.HOUR_OF_DAY, 23);
            calendar.set(Calendar.MINUTE, 59);
            calendar.set(Calendar.SECOND, 59);
        }
        return calendar.getTime();
    }
}
