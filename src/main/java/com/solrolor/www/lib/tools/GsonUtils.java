/*
 * Holds two shared Gson instances. A plain one is created in the static initializer; it is used by
 * toJsonOrNull and the fromJson helpers and handed to RetrofitClient's converter. A second one,
 * with HTML escaping disabled, is built on first use and serves toJson. That lazy instance is
 * created under double-checked locking on lock, and the field is volatile so other threads see a
 * fully built instance.
 */
package com.solrolor.www.lib.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.HashSet;
import java.util.Map;

public class GsonUtils {

    private static Gson defaultGson = null;

    private static volatile Gson gson;

    public static Object lock;

    static {
        if (defaultGson == null) {
            defaultGson = new Gson();
        }

        gson = null;
        lock = new Object();
    }

    public static Gson getGson() {
        // Double-checked: the outer check avoids locking once the instance exists, and the inner
        // one stops two threads that both saw null from building two instances.
        if (gson == null) {
            synchronized (lock) {
                if (gson == null) {
                    GsonBuilder builder = new GsonBuilder();
                    // 不转义HTML字符
                    builder.disableHtmlEscaping();
                    gson = builder.create();
                }
            }
        }

        return gson;
    }

    public static String toJson(Object obj) {
        return getGson().toJson(obj);
    }

    public static Gson getDefaultGson() {
        return defaultGson;
    }

    /**
     * 实体对象转换成json
     *
     * @param obj obj
     * @return null是获取失败
     */
    public static String toJsonOrNull(Object obj) {
        return defaultGson != null ? defaultGson.toJson(obj) : null;
    }

    /**
     * 把json转换为实体对象
     *
     * @param json  json
     * @param clazz Class<T>
     * @param <T>   T
     * @return 实体类对象
     */
    public static <T> T fromJson(String json, Class<T> clazz) {
        return defaultGson != null ? defaultGson.fromJson(json, clazz) : null;
    }

    public static <T> HashSet<T> fromJsonSet(String json, Class<T> elementType) {
        return defaultGson != null ? defaultGson.fromJson(json, new TypeToken<HashSet<T>>() {
        }.getType()) : null;
    }

    public static <T> Map<String, T> fromJsonMap(String json, Class<T> elementType) {
        // Builds the runtime type Map<String, elementType> with TypeToken.getParameterized, so
        // each value is deserialized as elementType, e.g. {"a":{...}} with User.class gives a map
        // from "a" to a User.
        return defaultGson != null ? defaultGson.<Map<String, T>>fromJson(json,
                TypeToken.getParameterized(Map.class, String.class, elementType).getType()) : null;
    }
}
