/*
 * Builds camel case in one pass, with a flag marking that the next kept character follows a
 * separator.
 */
package com.solrolor.baonahao_school.utils;

/**
 * Menu aliases as names: "thread_sign" gives "threadSign".
 */
public class AliasUtils {

    public static String format(String alias) {
        StringBuilder sb = new StringBuilder();
        boolean upper = false;
        for (char c : alias.toCharArray()) {
            if (c == '_' || c == '-') {
                // A leading separator sets no flag, and runs of separators collapse: "_a__b" gives
                // "aB".
                upper = sb.length() > 0;
            } else {
                sb.append(upper ? Character.toUpperCase(c) : c);
                upper = false;
            }
        }
        return sb.toString();
    }
}
