/*
 * Fluent builder over a HashMap that skips null values in put; getMap returns the live map itself.
 */
package com.solrolor.www.lib.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用MapBuilder传递map对象
 */
public class MapBuilder<K, V> {
    private Map<K, V> map = new HashMap<>();

    public MapBuilder() {
    }

    public MapBuilder<K, V> put(final K key, final V value){
        // A null value is dropped rather than stored, so put(k, null) leaves any earlier value for
        // k in place.
        if(value != null )
            map.put(key, value);
        return this;
    }

    public MapBuilder<K, V> putAll(final Map<? extends K, ? extends V> map) {
        // Unlike put, entries are copied as they are, null values included.
        if(map != null)
            this.map.putAll(map);
        return this;
    }

    public Map<K, V> getMap() {

        return this.map;
    }
}
