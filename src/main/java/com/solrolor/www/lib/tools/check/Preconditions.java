/*
 * Returns obj unchanged, or when it is null throws NullPointerException with
 * String.valueOf(exceptionMsg), so a null message reads "null".
 */
package com.solrolor.www.lib.tools.check;

import android.support.annotation.Nullable;

public class Preconditions {
    public static <T> T requireNonNull(T obj,
                                       @Nullable Object exceptionMsg) {
        if (obj == null)
            throw new NullPointerException(String.valueOf(exceptionMsg));
        return obj;
    }
}
