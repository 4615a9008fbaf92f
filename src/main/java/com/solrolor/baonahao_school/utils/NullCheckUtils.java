/*
 * Throws NullPointerException with the message "Null object" as soon as Validator.isNull reports
 * an argument; an empty argument list passes.
 */
package com.solrolor.baonahao_school.utils;

import com.solrolor.www.lib.tools.check.Validator;

public final class NullCheckUtils {
    public static void assertNoneNull(Object... array) {
        boolean hasNull = false;
        for (Object obj : array) {
            if (Validator.isNull(obj)) {
                hasNull = true;
                break;
            }
        }
        if (hasNull)
            throw new NullPointerException("Null object");
    }
}
