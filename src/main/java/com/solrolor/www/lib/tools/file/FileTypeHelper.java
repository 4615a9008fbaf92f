/*
 * Maps a path's extension to a MIME type through the system MimeTypeMap.
 */
package com.solrolor.www.lib.tools.file;

import android.webkit.MimeTypeMap;

/**
 * 由文件扩展名得到MIME类型，未知时为application/octet-stream
 */
public class FileTypeHelper {

    public static String getMimeType(String path) {
        // MimeTypeMap expects the extension lowercase and without the dot, which is the form
        // FileTypeUtils gives.
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(FileTypeUtils.getFileType(path));
        return type != null ? type : "application/octet-stream";
    }
}
