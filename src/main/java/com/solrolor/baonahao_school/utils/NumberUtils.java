/*
 * Converts between int and text; parseInt returns 0 for null, non-numeric or out-of-range input,
 * so a failure looks the same as a real 0.
 */
package com.solrolor.baonahao_school.utils;

public class NumberUtils {

    public static int parseInt(String str) {
        int value = 0;
        try {
            value = Integer.valueOf(str);
        } catch (Exception e) {
        }
        return value;
    }

    public static String toText(int value) {
        String text = "";
        try {
            text = String.valueOf(value);
        } catch (Exception e) {
        }
        return text;
    }
}
