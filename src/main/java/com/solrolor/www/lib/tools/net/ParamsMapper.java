/*
 * Turns a request bean into a Map by reflection. toMap reads the fields of each class up to
 * Object, toValue converts each field value, and isPlain decides which values stay as they are.
 * Nested beans and collections are converted recursively.
 */
package com.solrolor.www.lib.tools.net;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用反射把参数实体的字段(含父类字段)转为Map，字段名为键；null值跳过，嵌套实体同样转为Map
 */
public class ParamsMapper {

    public static Map<String, Object> toMap(Object bean) throws IllegalAccessException {
        Map<String, Object> map = new HashMap<String, Object>();
        if (bean == null)
            return map;
        // The walk goes from the concrete class upward, so a subclass field shadows a superclass
        // field with the same name.
        for (Class<?> clazz = bean.getClass(); clazz != null && clazz != Object.class; clazz = clazz.getSuperclass()) {
            for (Field field : clazz.getDeclaredFields()) {
                int modifiers = field.getModifiers();
                // Static and transient fields are skipped. Synthetic fields, such as an inner
                // class's reference to its outer instance, are skipped too.
                if (Modifier.isStatic(modifiers) || Modifier.isTransient(modifiers) || field.isSynthetic()
                        || map.containsKey(field.getName()))
                    continue;
                // setAccessible allows private fields to be read.
                field.setAccessible(true);
                Object value = field.get(bean);
                // Null fields are left out entirely. Example: {name="a", age=3, addr={city="x"},
                // note=null} gives {name=a, age=3, addr={city=x}}.
                if (value != null)
                    map.put(field.getName(), toValue(value));
            }
        }
        return map;
    }

    private static Object toValue(Object value) throws IllegalAccessException {
        // Maps and arrays are passed through as they are, and their contents are not converted.
        if (isPlain(value) || value instanceof Map || value.getClass().isArray())
            return value;
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<Object>();
            for (Object item : (Collection<?>) value)
                list.add(item == null ? null : toValue(item));
            return list;
        }
        // Any other object counts as a nested bean and becomes a Map itself.
        return toMap(value);
    }

    private static boolean isPlain(Object value) {
        // File counts as a plain value, so it is passed through instead of being reflected into.
        return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Enum || value instanceof File;
    }
}
