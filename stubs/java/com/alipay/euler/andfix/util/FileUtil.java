// Stand-in for AndFix's FileUtil (com.alipay.euler.andfix.util): deletes a file or a directory tree.
package com.alipay.euler.andfix.util;

import java.io.File;

public final class FileUtil {
    private FileUtil() {
    }

    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return true;
        }
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
