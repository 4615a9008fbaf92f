/*
 * Copies entries into a new TreeMap, ordering keys as Strings compare ("B" before "a"); a null map
 * gives an empty result and null keys are dropped.
 */
package com.solrolor.www.lib.tools.sort;

import java.util.Map;
import java.util.TreeMap;

/**
 * 按键的字典序排序Map(签名前参数须有序)
 */
public class MapSorter {

    public static <V> Map<String, V> sort(Map<String, V> map) {
        Map<String, V> sorted = new TreeMap<String, V>();
        if (map != null) {
            for (Map.Entry<String, V> entry : map.entrySet()) {
                if (entry.getKey() != null)
                    sorted.put(entry.getKey(), entry.getValue());
            }
        }
        return sorted;
    }
}
