package com.solrolor.baonahao_school.ui.timetable.widget.timessquare;

import java.util.Date;

/**
 * Tag of a day cell: the grid row it sits in and its date.
 */
public class CalendarDayTag {
    private final int row;
    private final Date date;

    public CalendarDayTag(int row, Date date) {
        this.row = row;
        this.date = date;
    }

    public int getRow() {
        return row;
    }

    @Override
    public String toString() {
        return "CalendarDayTag{row=" + row + ", date=" + date + '}';
    }
}
