package com.solrolor.www.lib.tools;

import java.util.HashMap;
import java.util.Map;

/**
 * 使用MapBuilder传递map对象
 */
public class MapBuilder<T> {
    private Map<String, T> map = new HashMap<>();

    public MapBuilder() {
    }

    public MapBuilder<T> put(final String s, final T obj){
        // Null values are dropped, so the map never holds a null value.
        if(obj != null )
            map.put(s, obj);
        return this;
    }

    public MapBuilder<T> putAll(final Map<String, T> map) {
        if(map != null)
            this.map.putAll(map);
        return this;
    }

    public Map<String, T> getMap() {

        // This returns the backing map itself, so later puts on this builder show up in it.
        return this.map;
    }
}
