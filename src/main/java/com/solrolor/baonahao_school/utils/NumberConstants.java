/*
 * Holds two package-level characters and the double 10000 named wanUnit.
 */
package com.solrolor.baonahao_school.utils;

public class NumberConstants {

    static char zeroChar = '0';

    static char hashChar = '#';

    public static double wanUnit = 10000;

}
