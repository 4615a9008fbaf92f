/*
 * Formats dates as text through a fixed set of patterns kept in an enum. Each call builds a new
 * SimpleDateFormat, so no formatter instance is shared between calls or threads.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.www.lib.tools.check.Validator;

import java.text.SimpleDateFormat;
import java.util.Date;

public class DateUtils2 {
    public enum DateFormatPattern {
        yyyy_MM_dd__HH___mm___ss("yyyy-MM-dd HH:mm:ss"),
        yyyy_MM_dd__HH___mm("yyyy-MM-dd HH:mm"),
        yyyy_MM_dd("yyyy-MM-dd"),
        MM("MM"),
        yyyyMMddHHmmss("yyyyMMddHHmmss"),
        yyyyMMdd("yyyyMMdd");

        private String pattern;

        DateFormatPattern(String pattern) {
            // A null pattern would fail enum initialisation with NullPointerException.
            NullCheckUtils.assertNoneNull(pattern);
            this.pattern = pattern;
        }

        public SimpleDateFormat newFormat() {
            return new SimpleDateFormat(pattern);
        }
    }

    public static String formatDate(Date date, DateFormatPattern formatPattern) {
        // SimpleDateFormat uses the default time zone and locale here.
        return formatPattern.newFormat().format(date);
    }

    public static String formatDate(long timeMillis, DateFormatPattern formatPattern) {
        if (Validator.isEmpty(timeMillis))
            return "";
        // The milliseconds count from the epoch and are shown in the default time zone.
        return formatPattern.newFormat().format(new Date(timeMillis));
    }
}
