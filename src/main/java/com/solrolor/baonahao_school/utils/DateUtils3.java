package com.solrolor.baonahao_school.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Date helpers: formatting and parsing with a pattern, shifting a date by a Calendar field, the
 * current time, play / record durations as mm:ss and weekday names.
 */
public class DateUtils3 {

    /**
     * How a weekday is named: XINQI gives "星期一", ZHOU gives "周一", NULL gives only "一".
     */
    public enum WeekdayStyle {
        XINQI("星期"), ZHOU("周"), NULL("");

        private final String prefix;

        WeekdayStyle(String prefix) {
            this.prefix = prefix;
        }
    }

    private static final String[] WEEKDAYS = {"日", "一", "二", "三", "四", "五", "六"};

    public static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    public static String formatDate(Date date, String pattern) {
        return format(date, pattern);
    }

    public static String formatDate(Date date) {
        return format(date, "yyyy-MM-dd");
    }

    public static String formatMillis(long millis, String pattern) {
        return format(new Date(millis), pattern);
    }

    public static String formatToday(String pattern) {
        return format(new Date(), pattern);
    }

    /**
     * The date the text gives, or null when it does not match the pattern.
     */
    public static Date parse(String text, String pattern) {
        if (text == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(text);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String text, String pattern) {
        return parse(text, pattern);
    }

    /**
     * Milliseconds of the given time, 0 when it does not match the pattern.
     */
    public static long parseToMillis(String text, String pattern) {
        Date date = parse(text, pattern);
        return date != null ? date.getTime() : 0;
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long currentTime() { return now(); }
    public static long currentTimeMillis() { return now(); }
    public static long getCurrentTimeMillis() { return now(); }

    /**
     * The date moved by amount units of the Calendar field, e.g. adjust(now, Calendar.HOUR_OF_DAY, 1)
     * is an hour from now.
     */
    public static Date adjust(Date date, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(field, amount);
        return calendar.getTime();
    }

    public static Date add(Date date, int field, int amount) { return adjust(date, field, amount); }
    public static Date addTime(Date date, int field, int amount) { return adjust(date, field, amount); }
    public static Date addToDate(Date date, int field, int amount) { return adjust(date, field, amount); }
    public static Date shiftDate(Date date, int field, int amount) { return adjust(date, field, amount); }
    public static Date addField(Date date, int field, int amount) { return adjust(date, field, amount); }

    /**
     * A duration as minutes and seconds, e.g. 65000 ms gives "01:05".
     */
    public static String formatDuration(long millis) {
        long seconds = millis / 1000;
        return String.format(Locale.CHINA, "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String formatPlayTime(long millis) { return formatDuration(millis); }
    public static String formatRecordTime(long millis) { return formatDuration(millis); }
    public static String formatTime(long millis) { return formatDuration(millis); }

    /**
     * Millisecond time of the day and hour picked on the wheels (month counted from 1); only the
     * digits of each value count, so "2026年" reads as 2026.
     */
    public static long getTimestamp(String year, String month, String day, String hour) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(digits(year), digits(month) - 1, digits(day), digits(hour), 0, 0);
        return calendar.getTimeInMillis();
    }

    private static int digits(String value) {
        return Integer.parseInt(value.replaceAll("\\D", ""));
    }

    public static String getWeekday(WeekdayStyle style, Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return getWeekdayName(style, calendar.get(Calendar.DAY_OF_WEEK) - 1);
    }

    /**
     * Name of the weekday with the given index, 0 being Sunday.
     */
    public static String getWeekdayName(WeekdayStyle style, int index) {
        return style.prefix + WEEKDAYS[index % 7];
    }
}
