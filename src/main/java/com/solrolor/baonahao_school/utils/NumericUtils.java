package com.solrolor.baonahao_school.utils;

/**
 * 利用java自带方法判断数字
 */
public class NumericUtils {

    /**
     * @see 判断是否为浮点数，包括double和float
     * @param str 传入的字符串
     * @return 是浮点数返回true, 否则返回false
     */
    public static boolean isDouble(String str) {
        // Double.valueOf also accepts forms like "NaN", "Infinity", " 1.5 " and "2f"; null fails
        // and returns false.
        try {
            double value = Double.valueOf(str).doubleValue();
        } catch (Exception e) {
            return false;
        } finally {

        }
        return true;
    }

    /**
     * @see 判断是否为整数
     * @param str 传入的字符串
     * @return 是整数返回true, 否则返回false
     */
    public static boolean isInteger(String str) {
        // Values outside the int range, decimals and null all return false.
        try {
            int value = Integer.valueOf(str).intValue();
        } catch (Exception e) {
            return false;
        } finally {

        }
        return true;
    }
}
