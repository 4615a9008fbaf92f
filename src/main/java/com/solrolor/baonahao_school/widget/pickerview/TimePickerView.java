/*
 * Builds a bottom picker dialog in code: a bar with cancel and confirm, then six NumberPickers
 * (year, quarter, month, day, hour, minute), of which the picker type decides which are visible.
 * Hidden wheels still exist and keep values, so setTime fills all six and getTime reads all six,
 * turning the quarter into its first month for YEAR_JIDU. Changing year or month resets the day
 * wheel's maximum to that month's length. Confirm passes getTime to the listener; both buttons
 * close the dialog.
 */
package com.solrolor.baonahao_school.widget.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.solrolor.baonahao_school.widget.pickerview.view.BasePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date / time picker sliding up from the bottom: one wheel per field of the picker type, a cancel
 * and a confirm button; confirm hands the chosen date to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView implements View.OnClickListener {

    /**
     * Which wheels are shown. YEAR_JIDU shows the year and its quarter (季度).
     */
    public enum PickerType {
        ALL, YEAR_MONTH_DAY, HOURS_MINS, MONTH_DAY_HOUR_MIN, YEAR_MONTH, YEAR_MONTH_DAY_HOURS_MINS, YEAR_JIDU
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date);
    }

    private static final int YEAR_FROM = 1990;
    private static final int YEAR_TO = 2100;

    private final PickerType type;
    private final NumberPicker year, month, day, hour, minute, quarter;
    private final TextView cancel, submit;
    private OnTimeSelectListener listener;

    public TimePickerView(Context context, PickerType type) {
        super(context);
        this.type = type;
        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        cancel = button(context, "取消");
        submit = button(context, "确定");
        bar.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        submit.setGravity(Gravity.END);
        panel.addView(bar);
        LinearLayout wheels = new LinearLayout(context);
        // Wheel order here sets the left-to-right order on screen; GONE wheels take no width.
        year = wheel(context, wheels, YEAR_FROM, YEAR_TO, type == PickerType.ALL || type == PickerType.YEAR_MONTH_DAY
                || type == PickerType.YEAR_MONTH || type == PickerType.YEAR_MONTH_DAY_HOURS_MINS || type == PickerType.YEAR_JIDU);
        quarter = wheel(context, wheels, 1, 4, type == PickerType.YEAR_JIDU);
        month = wheel(context, wheels, 1, 12, type != PickerType.HOURS_MINS && type != PickerType.YEAR_JIDU);
        day = wheel(context, wheels, 1, 31, type != PickerType.HOURS_MINS && type != PickerType.YEAR_MONTH
                && type != PickerType.YEAR_JIDU);
        boolean withTime = type == PickerType.ALL || type == PickerType.HOURS_MINS
                || type == PickerType.MONTH_DAY_HOUR_MIN || type == PickerType.YEAR_MONTH_DAY_HOURS_MINS;
        hour = wheel(context, wheels, 0, 23, withTime);
        minute = wheel(context, wheels, 0, 59, withTime);
        // NumberPicker reports only the user's scrolling, not setValue, so setTime calls
        // updateDayRange itself.
        NumberPicker.OnValueChangeListener dayRange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateDayRange();
            }
        };
        year.setOnValueChangedListener(dayRange);
        month.setOnValueChangedListener(dayRange);
        panel.addView(wheels);
        contentContainer.addView(panel);
        cancel.setOnClickListener(this);
        submit.setOnClickListener(this);
        // Starts the wheels at the current time, with the day range matching the current month.
        setTime(new Date());
    }

    private static TextView button(Context context, String text) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(Color.parseColor("#057dff"));
        button.setPadding(30, 24, 30, 24);
        return button;
    }

    private static NumberPicker wheel(Context context, LinearLayout parent, int min, int max, boolean shown) {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setMinValue(min);
        wheel.setMaxValue(max);
        // Blocks focus on the picker's text field, so the numbers can't be typed or bring up a
        // keyboard.
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        wheel.setVisibility(shown ? View.VISIBLE : View.GONE);
        parent.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private void updateDayRange() {
        Calendar calendar = Calendar.getInstance();
        // clear() wipes today's fields so only the year and month set below decide the result,
        // e.g. February 2024 gives 29 and February 2023 gives 28.
        calendar.clear();
        calendar.set(year.getValue(), month.getValue() - 1, 1);
        // Lowering the maximum also pulls a larger current day down, e.g. 31 becomes 30 when April
        // is picked.
        day.setMaxValue(calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    /**
     * Shows the given date on the wheels.
     */
    public void setTime(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date != null ? date : new Date());
        year.setValue(calendar.get(Calendar.YEAR));
        month.setValue(calendar.get(Calendar.MONTH) + 1);
        // The day range is set before day.setValue so a date like 31 March isn't cut to the
        // previous month's shorter maximum.
        updateDayRange();
        day.setValue(calendar.get(Calendar.DAY_OF_MONTH));
        hour.setValue(calendar.get(Calendar.HOUR_OF_DAY));
        minute.setValue(calendar.get(Calendar.MINUTE));
        // Quarter from the zero-based month, e.g. May (4) gives 4 / 3 + 1 = 2.
        quarter.setValue(calendar.get(Calendar.MONTH) / 3 + 1);
    }

    // Older names for setting the shown date.
    public void setDate(Date date) { setTime(date); }
    public void setRange(Date date) { setTime(date); }

    /**
     * Shows the wheels' current date again, e.g. after the month changed.
     */
    public void refresh() {
        // Round trip through getTime: the day range is rechecked, and for YEAR_JIDU or YEAR_MONTH
        // the month and day are replaced by the values getTime returns.
        setTime(getTime());
    }

    /**
     * Whether the wheels wrap around from their last value to their first.
     */
    public void setCyclic(boolean cyclic) {
        for (NumberPicker wheel : new NumberPicker[]{year, quarter, month, day, hour, minute}) {
            wheel.setWrapSelectorWheel(cyclic);
        }
    }

    public void setOnTimeSelectListener(OnTimeSelectListener listener) {
        this.listener = listener;
    }

    /**
     * The date on the wheels; hidden fields keep today's values, and the quarter picks its first
     * month.
     */
    public Date getTime() {
        Calendar calendar = Calendar.getInstance();
        // For YEAR_JIDU the month comes from the quarter, e.g. quarter 3 gives (3 - 1) * 3 + 1 =
        // 7, July.
        int m = type == PickerType.YEAR_JIDU ? (quarter.getValue() - 1) * 3 + 1 : month.getValue();
        // Calendar months are zero-based, hence m - 1; seconds and milliseconds are zeroed so
        // equal wheel settings give equal dates.
        calendar.set(year.getValue(), m - 1, day.getValue(), hour.getValue(), minute.getValue(), 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // Year-month and year-quarter results always fall on the first of the month.
        if (type == PickerType.YEAR_JIDU || type == PickerType.YEAR_MONTH) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
        return calendar.getTime();
    }

    @Override
    public void onClick(View v) {
        // Cancel and confirm both close the dialog; only confirm reports, and only with a listener
        // set.
        if (v == submit && listener != null) {
            listener.onTimeSelect(getTime());
        }
        dismiss();
    }
}
