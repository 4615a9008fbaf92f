/*
 * Vibrates the device briefly, fetching the Vibrator service on first use and keeping it in a
 * static field.
 */
package com.solrolor.baonahao_school.utils;

import android.app.Service;
import android.os.Vibrator;

import com.solrolor.baonahao_school.SchoolApplication;

public class VibratorUtils {
    private static Vibrator vibrator = null;

    public static void vibrate() {
        if (vibrator == null)
            vibrator = (Vibrator) SchoolApplication.getInstance().getSystemService(Service.VIBRATOR_SERVICE);

        long[] pattern = {50, 50};
        // The pattern waits 50 ms, then vibrates 50 ms; repeat index -1 plays it once.
        vibrator.vibrate(pattern, -1);
    }
}
