// Stand-in for PictureSelector 2.x's DateUtils (com.luck.picture.lib.tools): a duration as mm:ss.
package com.luck.picture.lib.tools;

import java.util.Locale;

public final class DateUtils {
    private DateUtils() {
    }

    /** Milliseconds to "mm:ss", rounding to the nearest second, e.g. 65400 gives "01:05". */
    public static String timeParse(long duration) {
        long seconds = Math.round(duration / 1000.0);
        return String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60);
    }
}
