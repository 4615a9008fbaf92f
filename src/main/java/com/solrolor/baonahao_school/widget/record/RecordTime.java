/*
 * Splits a span of seconds into days, hours, minutes and seconds, adds Chinese unit labels, and
 * formats timestamps. fromSeconds takes the span directly. fromDateString parses a "yyyy-MM-dd
 * HH:mm:ss" start time and measures the absolute distance to the current clock, and both fill the
 * same public fields on a fresh instance. formatDateTime writes a millisecond time in that same
 * pattern, so its output can be passed back to fromDateString. currentFileTimestamp gives a
 * compact second-resolution stamp for file names.
 */
package com.solrolor.baonahao_school.widget.record;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RecordTime {
    /**
     * Only fromDateString sets startMillis and nowMillis; fromSeconds leaves them at 0.
     */
    public long startMillis = 0;//开始时间戳
    public long nowMillis = 0;//当前时间戳
    public long totalSeconds = 0;//总秒数
    public long days = 0;//总天数
    public long hours = 0;//小时数
    public long minutes = 0;//分钟数
    public long seconds = 0;//秒数

    /**
     * Each label stays empty when its count is zero, and seconds get no label at all.
     */
    public String daysText = "";//天数
    public String hoursText = "";//小时
    public String minutesText = "";//分钟数


    /**
     * Instances come only from the factories, so every field starts at 0 or an empty string.
     */
    private RecordTime() {
    }

    /**
     * 根据秒数返回
     */
    public static RecordTime fromSeconds(long totalSeconds) {
        RecordTime time = new RecordTime();
        try {

            time.totalSeconds = totalSeconds;
            //总天数（86400=24*60*60）
            time.days = time.totalSeconds / 86400;
            // Worked example: 90061 seconds gives days 1 and remainder 3661, then hours 1 and
            // remainder 61, then minutes 1 and seconds 1. A zero remainder skips both guards,
            // which leaves the same zeros that the division would give.
            long remainder = time.totalSeconds % 86400;
            if (remainder > 0) {
                //小时数（3600=60*60）
                time.hours = remainder / 3600;
                //剩余的秒数
                remainder %= 3600;
            }
            if (remainder > 0) {
                //分钟数
                time.minutes = remainder / 60;
            }
            //秒数
            time.seconds = remainder % 60;


            if (time.days > 0) {
                time.daysText = time.days + "天";
            }
            if (time.hours > 0) {
                time.hoursText = time.hours + "小时";
            }
            if (time.minutes > 0) {
                time.minutesText = time.minutes + "分钟";
            }


        } catch (Exception e) {

        }
        return time;
    }

    /**
     * 根据开始时间返回该时间距离当前时间的总时间
     */
    public static RecordTime fromDateString(String startTime) {
        RecordTime time = new RecordTime();
        // A new formatter is built per call, and its pattern must match formatDateTime so that
        // strings written there parse here.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        try {
            // Null or empty input, or a string that fails to parse, returns an instance that is
            // all zeros.
            if (!TextUtils.isEmpty(startTime)) {
                Date startDate = format.parse(startTime);
                time.startMillis = startDate.getTime();
                time.nowMillis = System.currentTimeMillis();

                // The millisecond difference is truncated to whole seconds before abs, so a start
                // 2500 ms ago gives 2, and a start time in the future also counts as positive.
                time.totalSeconds = Math.abs((time.nowMillis - time.startMillis) / 1000);
                time.days = time.totalSeconds / 86400;//总天数（86400=24*60*60）
                long remainder = time.totalSeconds % 86400;
                if (remainder > 0) {
                    time.hours = remainder / 3600;//小时数（3600=60*60）
                    remainder %= 3600;//剩余的秒数
                }
                if (remainder > 0) {
                    time.minutes = remainder / 60;//分钟数
                }
                time.seconds = remainder % 60;

                if (time.days > 0) {
                    time.daysText = time.days + "天";
                }
                if (time.hours > 0) {
                    time.hoursText = time.hours + "小时";
                }
                if (time.minutes > 0) {
                    time.minutesText = time.minutes + "分钟";
                }
            }
        } catch (ParseException e) {
        } catch (Exception e) {
        }
        return time;
    }

    public static String formatDateTime(long time) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        return format.format(new Date(time));
    }

    @SuppressLint("SimpleDateFormat")
    public static String currentFileTimestamp() {
        // The stamp is an eight-digit date, a hyphen and a six-digit time, so two calls within the
        // same second return the same text.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HHmmss");
        return dateFormat.format(new Date(System.currentTimeMillis()));
    }
}
