/*
 * Pins the behaviour of the DateUtils3 helpers: pattern formatting and parsing, calendar
 * adjustment, duration text, weekday names and timestamps built from picker texts. Each expected
 * Date comes from the local date helper, so the comparisons use the default time zone that
 * DateUtils3 also uses.
 */
package com.solrolor.baonahao_school.utils;

import org.junit.Test;

import java.util.Calendar;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class DateUtils3Test {

    /**
     * Calendar months are zero-based, so month - 1 is passed. clear() zeroes the seconds and
     * milliseconds, so the result equals a parsed minute-precision time.
     */
    private static Date date(int year, int month, int day, int hour, int minute) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute);
        return calendar.getTime();
    }

    @Test
    public void formatsAndParsesWithThePattern() {
        Date date = date(2026, 12, 16, 9, 5);
        assertEquals("2026-12-16", DateUtils3.format(date, "yyyy-MM-dd"));
        assertEquals("2026年12月", DateUtils3.format(date, "yyyy年MM月"));
        assertEquals(date, DateUtils3.parse("2026-12-16 09:05", "yyyy-MM-dd HH:mm"));
        assertEquals(date.getTime(), DateUtils3.parseToMillis("2026-12-16 09:05:00", "yyyy-MM-dd HH:mm:ss"));
    }

    @Test
    public void textNotMatchingThePatternGivesNoDate() {
        // Text that doesn't match gives null instead of an exception. null text also gives null,
        // and parseToMillis gives 0 for empty text.
        assertNull(DateUtils3.parse("16/12/2026", "yyyy-MM-dd"));
        assertNull(DateUtils3.parse(null, "yyyy-MM-dd"));
        assertEquals(0, DateUtils3.parseToMillis("", "yyyy-MM-dd"));
    }

    @Test
    public void adjustMovesAcrossDayAndMonthEnds() {
        // An hour after 23:30 on the last day of the year is in the next year.
        assertEquals(date(2027, 1, 1, 0, 30), DateUtils3.adjust(date(2026, 12, 31, 23, 30), Calendar.HOUR_OF_DAY, 1));
        // A month is added to the 31st, and the day falls back to 28, the last day of the shorter
        // month.
        assertEquals(date(2026, 2, 28, 8, 0), DateUtils3.adjust(date(2026, 1, 31, 8, 0), Calendar.MONTH, 1));
    }

    @Test
    public void durationsAreMinutesAndSeconds() {
        // 65000 ms is 65 s, which is 1 minute and 5 seconds. 999 ms truncates to 0 s, and 7200000
        // ms shows as 120 minutes because there is no hour field.
        assertEquals("01:05", DateUtils3.formatDuration(65000));
        assertEquals("00:00", DateUtils3.formatDuration(999));
        assertEquals("120:00", DateUtils3.formatDuration(7200000));
    }

    @Test
    public void weekdaysAndWheelTimestamps() {
        // 2026-12-16 is a Wednesday.
        assertEquals("星期三", DateUtils3.getWeekday(DateUtils3.WeekdayStyle.XINQI, date(2026, 12, 16, 0, 0)));
        assertEquals("日", DateUtils3.getWeekdayName(DateUtils3.WeekdayStyle.NULL, 0));
        // The course time wheels hand over texts such as "2026年" and "9".
        assertEquals(date(2026, 3, 9, 14, 0).getTime(), DateUtils3.getTimestamp("2026年", "3", "09", "14"));
    }
}
