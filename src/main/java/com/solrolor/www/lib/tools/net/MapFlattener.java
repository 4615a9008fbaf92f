/*
 * Turns a nested parameter map into a flat, ordered map of bracketed keys to strings, suitable for
 * form encoding. flatten walks the top-level entries. flattenEntry starts a key path with the
 * entry's key and hands nested maps to flattenMap and lists or arrays to flattenCollection. Those
 * two call each other recursively, copying and extending the path at each level. joinPath renders
 * the path once a leaf is reached. Files become their names, other leaves go through
 * IdUtils.stringify, and null leaves produce no key.
 */
package com.solrolor.www.lib.tools.net;

import com.solrolor.www.lib.tools.IdUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 A converter that takes a Map<String, Object>, and flattens it using the following rules:
 <p>
 1. Any map of the form String -> Any is assumed to ba a JSON object
 2. Any top-level Collection, and any List or String[], is assumed to be a JSON array
 3. Keys of the flattened output are constructed to reflect their position in the JSON object
 4. Keys of nested elements follow the rules 1, 2, and 3.
 5. Files are replaced by their names.
 <p>
 Examples:
 foo = "bar"
 fud = Map(arr1: ["foo", "bar"], bar: "barre")
 =>
 foo: "bar"
 fud[arr1][0]: "foo"
 fud[arr1][1]: "bar"
 fud[bar]: "barre"

 foo = "baz"
 arr1 = [["foo", "bar"], ["fud"]]
 =>
 foo: "baz"
 arr1[0][0]: "foo"
 arr1[0][1]: "bar"
 arr1[1][0]: "fud"
 */

public class MapFlattener {

    /**
     * Returns a new LinkedHashMap, so output order follows the input map's iteration order. Null
     * or empty input yields an empty map.
     */
    public static Map<String, String> flatten(Map<String, Object> input_map) {
        Map<String, String> target_map = new LinkedHashMap<String, String>();
        if (input_map == null || input_map.size() <= 0) {
            return target_map;
        }
        Set<Map.Entry<String, Object>> entries = input_map.entrySet();
        for (Map.Entry<String, Object> entry : entries) {
            flattenEntry(target_map, entry);
        }
        return target_map;
    }

    private static void flattenEntry(Map<String, String> reference, Map.Entry<String, Object> entry) {
        Object value = entry.getValue();
        // Only at the top level does any Collection count as an array. Deeper down,
        // flattenCollection and flattenMap recurse only into a List or String[], and stringify
        // other collections such as a Set.
        if (value instanceof Collection) {
            List<String> string_list = new ArrayList<>();
            string_list.add(entry.getKey());
            reference.putAll(flattenCollection(string_list, (Collection) value));
        } else if (value instanceof Map) {
            List<String> string_list = new ArrayList<>();
            string_list.add(entry.getKey());
            reference.putAll(flattenMap(string_list, (Map) value));
        } else if (value instanceof String[]) {
            List<String> string_list = new ArrayList<>();
            string_list.add(entry.getKey());
            reference.putAll(flattenCollection(string_list, Arrays.asList((String[]) value)));
        } else if (value instanceof File) {
            if (value != null) {
                reference.put(entry.getKey(), ((File)value).getName());
            }
        } else {
            // Entries whose value is null add nothing.
            if (value != null) {
                reference.put(entry.getKey(), IdUtils.stringify(value));
            }
        }
    }


    private static Map<String, String> flattenCollection(List<String> key, Collection collection) {
        LinkedHashMap<String, String> flatMap = new LinkedHashMap<>();
        // Non-List collections are copied so they can be indexed. Indices then follow the
        // collection's iteration order.
        List newList = (collection instanceof List) ? (List) collection : new ArrayList(collection);
        // An empty list adds no keys, so its parent key disappears from the output entirely.
        for (int i = 0; i < newList.size(); i++) {
            Object obj = newList.get(i);
            if (obj instanceof Map) {
                // The path is copied before extending it, so sibling elements don't see each
                // other's segments.
                List<String> newKey = new ArrayList<>(key);
                newKey.add(String.valueOf(i));
                flatMap.putAll(flattenMap(newKey, (Map) obj));
            } else if (obj instanceof List) {
                List<String> newKey = new ArrayList<>(key);
                newKey.add(String.valueOf(i));
                flatMap.putAll(flattenCollection(newKey, (List) obj));
            } else if (obj instanceof String[]) {
                List<String> newKey = new ArrayList<>(key);
                newKey.add(String.valueOf(i));
                flatMap.putAll(flattenCollection(newKey, Arrays.asList((String[]) obj)));
            } else if (obj instanceof File) {
                if (obj != null) {
                    flatMap.put(IdUtils.join("", joinPath(key),"[", i, "]"), ((File) obj).getName());
                }
            } else {
                if (obj != null) {
                    // For example, with path ["fud","arr1"] and i = 1, the key is "fud[arr1]" plus
                    // "[1]", which gives "fud[arr1][1]".
                    flatMap.put(IdUtils.join("",joinPath(key),"[", i, "]"), IdUtils.stringify(obj));
                }
            }
        }
        return flatMap;
    }

    private static Map<String, String> flattenMap(List<String> key, Map<Object, Object> map) {
        // Insertion order is kept, so the encoded form lists parameters in the nested map's order.
        HashMap<String, String> flat_map = new LinkedHashMap<>();
        Set<Map.Entry<Object, Object>> entries = map.entrySet();
        for (Map.Entry<Object, Object> entry : entries) {
            // Non-String keys use their string form, and a null key becomes "null". Keys that
            // render alike overwrite each other, and the later one wins.
            String entry_key = String.valueOf(entry.getKey());
            Object entry_value = entry.getValue();
            if (entry_value instanceof Map) {
                List<String> new_key = new ArrayList<>(key);
                new_key.add(entry_key);
                flat_map.putAll(flattenMap(new_key, (Map) entry_value));
            } else if (entry_value instanceof List) {
                List<String> new_key = new ArrayList<>(key);
                new_key.add(entry_key);
                flat_map.putAll(flattenCollection(new_key, (List) entry_value));
            } else if (entry_value instanceof String[]) {
                List<String> new_key = new ArrayList<>(key);
                new_key.add(entry_key);
                flat_map.putAll(flattenCollection(new_key, Arrays.asList((String[]) entry_value)));
            } else if (entry_value instanceof File) {
                if (entry_value != null) {
                    flat_map.put(IdUtils.join("",joinPath(key),"[", entry_key, "]"), ((File)entry_value).getName());
                }
            } else {
                if (entry_value != null) {
                    flat_map.put(IdUtils.join("",joinPath(key),"[", entry_key, "]"), IdUtils.stringify(entry_value));
                }
            }
        }
        return flat_map;
    }

    /**
     * The first segment is written bare and each later one is bracketed, so ["a","b","0"] gives
     * "a[b][0]". An empty path gives "".
     */
    private static String joinPath(List<String> path) {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < path.size(); ++i) {
            String p = path.get(i);
            if (i == 0) {
                builder.append(p);
            } else {
                builder.append("[").append(p).append("]");
            }
        }
        return builder.toString();
    }
}
