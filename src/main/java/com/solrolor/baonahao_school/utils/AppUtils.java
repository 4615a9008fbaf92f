package com.solrolor.baonahao_school.utils;

import android.content.Context;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Input checks and app facts used by the merchant and member edit screens.
 */
public class AppUtils {

    public static boolean isEmail(String text) {
        return text != null && CommonUtils.isValidEmail(text);
    }

    public static boolean isNumber(String text) {
        return text != null && CommonUtils.isNumeric(text);
    }

    /**
     * A QQ number: 5 to 11 digits, not starting with 0.
     */
    public static boolean isQq(String text) {
        return text != null && Pattern.matches("^[1-9][0-9]{4,10}$", text);
    }

    /**
     * A new name for a camera shot, e.g. "IMG_20261216_075100.jpg".
     */
    public static String getPhotoFileName() {
        return "IMG_" + new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA).format(new Date()) + ".jpg";
    }

    public static String getVersionName(Context context) {
        return CommonUtils.getVersionName(context);
    }

    public static int getVersionCode(Context context) {
        return CommonUtils.getVersionCode(context);
    }

    public static String getCaptureFileName() {
        return getPhotoFileName();
    }
}
