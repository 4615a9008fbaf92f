/*
 * showMonth rebuilds the grid from the Sunday on or before the 1st, adding rows of seven cells
 * until the month ends (four to six rows). Each in-month cell, and neighbouring days when asked,
 * gets a CalendarDayTag, its today and mark flags, and a click handler. The selected cell is held
 * in one field, so at most one is selected. The two static flags are shared by every instance.
 */
package com.solrolor.baonahao_school.ui.timetable.widget.timessquare;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * One month as a grid of day cells (weeks start on Sunday). Tapping a day selects it and tells the
 * listener; tapping it again unselects it. Days with lessons and roll-call days are marked.
 */
public class CalendarView extends LinearLayout {
    /** Set by CalendarContainer: the month views are pages of its pager. */
    public static boolean inContainer = false;
    /** While true, today's cell starts selected; cleared once the user picks a date. */
    public static boolean initialSelection = true;

    private final CalendarGridView grid;
    private DateSelectedListener listener;
    /**
     * Roll-call marks. setRoleMake keeps the given list itself, and the marks show only on the
     * next showMonth.
     */
    private List<CalendarDay> roleMarks = new ArrayList<>();
    private CalendarCellView selected;

    public CalendarView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        grid = new CalendarGridView(context);
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public CalendarGridView getGrid() {
        return grid;
    }

    public void setOnDateSelectedListener(DateSelectedListener listener) {
        this.listener = listener;
    }

    public void setRoleMake(List<CalendarDay> days) {
        roleMarks = days;
    }

    /**
     * The selection is dropped together with the cells, so no redraw keeps a selection from the
     * previous one.
     */
    public void reset() {
        grid.removeAllViews();
        selected = null;
    }

    /**
     * Marks today and leaves neighbouring-month cells blank; the empty lesson list leaves only
     * roll-call marks.
     */
    public void setMonthCalendar(Calendar month) {
        showMonth(month.get(Calendar.YEAR), month.get(Calendar.MONTH), true, false, new ArrayList<Calendar>());
    }

    /**
     * Draws the month; markToday flags today's cell, showOtherDays fills the leading and trailing
     * days of the neighbouring months, and lessonDates are marked (null when the month has none).
     */
    public void showMonth(int year, int month, boolean markToday, boolean showOtherDays, ArrayList<Calendar> lessonDates) {
        reset();
        Calendar day = Calendar.getInstance();
        // Clearing first gives every cell's date a midnight time.
        day.clear();
        day.set(year, month, 1);
        // DAY_OF_WEEK is 1 for Sunday, so a month starting on a Wednesday (4) steps back 3 days to
        // the Sunday; one starting on a Sunday stays put.
        day.add(Calendar.DAY_OF_MONTH, 1 - day.get(Calendar.DAY_OF_WEEK));
        Calendar now = Calendar.getInstance();
        for (int row = 0; row < 6; row++) {
            CalendarRowView rowView = new CalendarRowView(getContext());
            // The increment runs on continue too, so skipped cells still advance the date.
            for (int col = 0; col < 7; col++, day.add(Calendar.DAY_OF_MONTH, 1)) {
                final CalendarCellView cell = new CalendarCellView(getContext());
                // Every cell is added even when it is left blank, so the columns stay aligned to
                // weekdays.
                rowView.addView(cell, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                boolean inMonth = day.get(Calendar.MONTH) == month;
                if (!inMonth && !showOtherDays) {
                    continue;
                }
                final Date date = day.getTime();
                cell.setText(String.valueOf(day.get(Calendar.DAY_OF_MONTH)));
                cell.setTag(new CalendarDayTag(row, date));
                cell.setToday(markToday && sameDay(day, now));
                cell.setMarked(isMarked(day, lessonDates));
                // While initialSelection is true, today's cell is selected on each draw without
                // telling the listener.
                if (cell.isToday() && initialSelection) {
                    select(cell);
                }
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A second tap on the selected cell unselects it and reports
                        // onDateUnselected instead.
                        if (selected == cell) {
                            cell.setSelected(false);
                            selected = null;
                            if (listener != null) listener.onDateUnselected(date);
                            return;
                        }
                        select(cell);
                        if (listener != null) listener.onDateSelected(cell, date);
                    }
                });
            }
            grid.addView(rowView);
            // From the fourth row on, stop once the date has left the month. A 28-day month
            // starting on a Sunday ends at four rows; a 31-day month starting on a Saturday needs
            // all six.
            if (day.get(Calendar.MONTH) != month && row >= 3) {
                break;
            }
        }
    }

    private void select(CalendarCellView cell) {
        if (selected != null) selected.setSelected(false);
        selected = cell;
        cell.setSelected(true);
    }

    /**
     * Lesson dates are checked first, then roll-call marks whose date is set; either one makes the
     * cell marked.
     */
    private boolean isMarked(Calendar day, List<Calendar> lessonDates) {
        if (lessonDates != null) {
            for (Calendar c : lessonDates) {
                if (sameDay(c, day)) return true;
            }
        }
        Calendar c = Calendar.getInstance();
        for (CalendarDay d : roleMarks) {
            if (d.getDate() == null) continue;
            c.setTime(d.getDate());
            if (sameDay(c, day)) return true;
        }
        return false;
    }

    /**
     * Compares the calendar day only, ignoring the time of day.
     */
    private static boolean sameDay(Calendar a, Calendar b) {
        return a.get(Calendar.YEAR) == b.get(Calendar.YEAR) && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    public interface DateSelectedListener {
        void onDateSelected(View view, Date date);

        void onDateUnselected(Date date);
    }

    /**
     * A roll-call day: its date and the week it falls in.
     */
    public static class CalendarDay {
        private Date date;
        private String week;

        public Date getDate() {
            return date;
        }

        public void setDate(Date date) {
            this.date = date;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
