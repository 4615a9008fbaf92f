// Stand-in for RongCloud IMKit's RongDateUtils (io.rong.imkit.utils): the time shown in the conversation list.
package io.rong.imkit.utils;

import android.content.Context;
import android.text.format.DateFormat;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class RongDateUtils {
    /** Today's times as hours and minutes, this year's as month and day, older ones with the year. */
    public static String getConversationListFormatDate(long dateMillis, Context context) {
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTimeInMillis(dateMillis);
        String pattern;
        if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == then.get(Calendar.DAY_OF_YEAR)) {
            pattern = DateFormat.is24HourFormat(context) ? "HH:mm" : "h:mm a";
        } else if (now.get(Calendar.YEAR) == then.get(Calendar.YEAR)) {
            pattern = "MM-dd";
        } else {
            pattern = "yyyy-MM-dd";
        }
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(dateMillis));
    }
}
