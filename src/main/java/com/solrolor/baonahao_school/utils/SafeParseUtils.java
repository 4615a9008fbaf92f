/*
 * Parses numbers from strings and returns 0 instead of throwing for null or invalid text, so a
 * real zero and a failed parse look the same.
 */
package com.solrolor.baonahao_school.utils;

public class SafeParseUtils {
    public static float parseFloatSafe(String floatStr) {
        float result = 0;
        try {
            // Float.valueOf trims whitespace and accepts forms such as "1e3" or "NaN".
            result = Float.valueOf(floatStr);
        } catch (Exception e) {

        }

        return result;
    }


    public static double parseDoubleSafe(String doubleStr) {
        double result = 0;
        try {
            result = Double.valueOf(doubleStr);
        } catch (Exception e) {

        }

        return result;
    }

    public static int parseIntSafe(String str){
        int result = 0;
        try {
            // Only a base-10 integer within int range parses: "12" gives 12, while "12.5" or
            // "3000000000" give 0.
            result = Integer.valueOf(str);
        } catch (Exception e) {

        }
        return result;
    }

}
