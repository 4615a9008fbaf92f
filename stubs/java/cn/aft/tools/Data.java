// Stand-in for the maker's cn.aft Data tool: null-safe sizes and lengths.
package cn.aft.tools;

import java.util.Collection;
import java.util.Map;

public final class Data {
    private Data() {
    }

    public static int getSize(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int getSize(Map<?, ?> map) {
        return map == null ? 0 : map.size();
    }

    public static <T> int getSize(T[] array) {
        return array == null ? 0 : array.length;
    }

    public static int getLength(CharSequence text) {
        return text == null ? 0 : text.length();
    }
}
