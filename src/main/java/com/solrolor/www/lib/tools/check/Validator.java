/*
 * Static null, emptiness and phone-format checks; overloads are picked by the argument's static
 * type, not its runtime class.
 */
package com.solrolor.www.lib.tools.check;

import java.util.Collection;
import java.util.Map;
import java.util.regex.Pattern;

public class Validator {

    private static Pattern PHONE_PATTERN = Pattern.compile("^((1[358][0-9])|(14[57])|(17[06-8]))\\d{8}$");

    public static <T> boolean isNull(T object) {
        return object == null;
    }

    public static <T> boolean isNotNull(T object) {
        return !isNull(object);
    }

    /**
     * A CharSequence is empty at length 0 and any other object only when null, so a Collection or
     * array typed as Object counts as non-empty even with no elements.
     */
    public static <T> boolean isEmpty(T object) {
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() == 0;
        } else {
            return isNull(object);
        }
    }

    public static <T> boolean isNotEmpty(T object) {
        if (object instanceof CharSequence) {
            return ((CharSequence) object).length() != 0;
        } else {
            return isNotNull(object);
        }
    }

    public static <T> boolean isEmpty(Collection<T> collection) {
        return isNull(collection) || collection.size() == 0;
    }

    public static <T> boolean isNotEmpty(Collection<T> collection) {
        return isNotNull(collection) && collection.size() != 0;
    }

    public static <K, V> boolean isNotEmpty(Map<K, V> map) {
        return isNotNull(map) && map.size() != 0;
    }

    public static <T> boolean isEmpty(T[] arr) {
        return isNull(arr) || arr.length == 0;
    }

    /**
     * 验证手机号的合法性
     *
     * @param number 带检测手机号
     * @return 只有合法的中国大陆手机号才返回true
     */
    public static boolean isPhoneNumber(String number) {
        // This resolves to the generic isEmpty, rejecting null and the empty string before
        // matching.
        if (isEmpty(number)) {
            return false;
        }
        // The whole string must match: 11 digits, starting with 1 and one of the listed second and
        // third digit prefixes.
        return PHONE_PATTERN.matcher(number).matches();
    }
}
