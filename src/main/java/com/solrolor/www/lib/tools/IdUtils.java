/*
 * Turns values into text identifiers. join and stringify render values as text, with plain values
 * kept as written and other objects as JSON. hash and its aliases derive a stable id from text as
 * a 32-character MD5 hex string, so equal text gives equal ids. newId gives a random one.
 */
package com.solrolor.www.lib.tools;

import com.solrolor.www.lib.tools.encryption.EncryptionUtils;

import java.util.UUID;

/**
 * 标识工具: 拼接文本、对象转文本、由文本生成稳定的id(MD5)、生成随机id
 */
public class IdUtils {

    /**
     * 以separator连接各部分，null写作"null"
     */
    public static String join(String separator, Object... parts) {
        StringBuilder sb = new StringBuilder();
        // A null parts array gives "", and a null separator is appended as "null". Example:
        // join("-", "a", 1, null) yields "a-1-null".
        if (parts != null) {
            for (int i = 0; i < parts.length; i++) {
                if (i > 0)
                    sb.append(separator);
                sb.append(stringify(parts[i]));
            }
        }
        return sb.toString();
    }

    /**
     * 基本类型与字符串按原样，其他对象转为JSON
     */
    public static String stringify(Object value) {
        if (value == null || value instanceof CharSequence || value instanceof Number
                || value instanceof Boolean || value instanceof Character || value instanceof Enum)
            return String.valueOf(value);
        // Throwables are kept as their toString text instead of being passed to the JSON
        // conversion.
        if (value instanceof Throwable)
            return value.toString();
        String json = GsonUtils.toJsonOrNull(value);
        // When the JSON conversion gives null, the result falls back to String.valueOf.
        return json != null ? json : String.valueOf(value);
    }

    /**
     * 文本的MD5，同一文本总得到同一id；空文本得到""
     */
    public static String hash(String text) {
        // Null and empty text map to "" instead of to the MD5 of empty input, so "" is shared by
        // every blank name.
        if (text == null || text.length() == 0)
            return "";
        return EncryptionUtils.encode(text, "utf-8");
    }

    /**
     * keyOf, create, toId, getPageId, generateId, generate and createId are aliases of hash and
     * return the same id for the same text.
     */
    public static String keyOf(String text) {
        return hash(text);
    }

    public static String create(String text) {
        return hash(text);
    }

    public static String toId(String name) {
        return hash(name);
    }

    public static String getPageId(String name) {
        return hash(name);
    }

    public static String generateId(String name) {
        return hash(name);
    }

    public static String generate(String name) {
        return hash(name);
    }

    public static String createId(String name) {
        return hash(name);
    }

    /**
     * 随机id
     */
    public static String newId() {
        // Dropping the dashes from a random UUID leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }
}
