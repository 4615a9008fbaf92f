/*
 * Gives a path's extension in lowercase without the dot. For example, "A.MP3" gives "mp3".
 */
package com.solrolor.www.lib.tools.file;

/**
 * 文件类型(扩展名，不含"."，小写)；没有扩展名时返回""
 */
public class FileTypeUtils {

    public static String getFileType(String path) {
        String extension = FileNameUtils.getExtension(path);
        return extension.length() > 0 ? extension.substring(1).toLowerCase() : "";
    }
}
