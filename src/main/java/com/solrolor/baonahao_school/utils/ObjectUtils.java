/*
 * Returns the object unchanged when it is non-null and throws NullPointerException otherwise;
 * String.valueOf turns a null message into the text "null".
 */
package com.solrolor.baonahao_school.utils;

import android.support.annotation.Nullable;

public class ObjectUtils {
    public static <T> T requireNonNull(T obj) {
        if (obj == null)
            throw new NullPointerException();
        return obj;
    }

    public static <T> T requireNonNull(T obj, @Nullable Object message) {
        if (obj == null)
            throw new NullPointerException(String.valueOf(message));
        return obj;
    }
}
