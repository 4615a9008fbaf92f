/*
 * Pulls the extension out of a path or URL.
 */
package com.solrolor.www.lib.tools.file;

/**
 * 文件名工具
 */
public class FileNameUtils {

    /**
     * 扩展名(含"."，如".mp3")；没有扩展名时返回""。url的查询参数不计入。
     */
    public static String getExtension(String path) {
        if (path == null)
            return "";
        // Anything from the first '?' on is cut, so "a.mp3?v=1.2" gives ".mp3".
        int query = path.indexOf('?');
        if (query >= 0)
            path = path.substring(0, query);
        int dot = path.lastIndexOf('.');
        int slash = path.lastIndexOf('/');
        // A dot before the last slash belongs to a directory. For example, "a.b/c" has dot 1 and
        // slash 3, so it gives "".
        return dot > slash ? path.substring(dot) : "";
    }
}
