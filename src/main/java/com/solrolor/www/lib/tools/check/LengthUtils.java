/*
 * Returns the sizes and lengths of collections, char sequences and arrays, treating null or empty
 * input as 0 so callers can skip null checks.
 */
package com.solrolor.www.lib.tools.check;

import java.util.Collection;

public class LengthUtils {

    public static <T> int sizeOf(Collection<T> collection) {
        return Validator.isEmpty(collection) ? 0 : collection.size();
    }

    public static <T extends CharSequence> int lengthOf(T text) {
        return Validator.isNull(text) ? 0 : text.length();
    }

    public static <T> int sizeOf(T[] arr) {
        return Validator.isEmpty(arr) ? 0 : arr.length;
    }
}
