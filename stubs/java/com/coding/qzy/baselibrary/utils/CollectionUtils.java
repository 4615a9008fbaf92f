// Stand-in for the maker's own base library (com.coding.qzy.baselibrary) CollectionUtils.
package com.coding.qzy.baselibrary.utils;

import java.util.Collection;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
