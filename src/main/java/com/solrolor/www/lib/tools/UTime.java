/*
 * Formats the current time with a pattern the caller gives, in the default locale, and returns the
 * current epoch milliseconds.
 */
package com.solrolor.www.lib.tools;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** 时间类
 * {@link #formatDate}
 */
public class UTime {

    /** 日期格式化
     * @param format @see {@link FormatType}
     * @return 最终转换的日期格式
     */
    public static String formatDate(String format) {
        Date date = new Date();
        // A new formatter is made on every call; e.g. pattern "yyyy-MM-dd" gives a four-digit
        // year, month and day joined by dashes, and an invalid pattern throws
        // IllegalArgumentException.
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        return sdf.format(date);
    }

    /**
     * Retained only in source, so it leaves no trace at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface FormatType {
    }

    public static long currentMillis() {
        return System.currentTimeMillis();
    }

}
