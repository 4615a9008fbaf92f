/*
 * Keeps one static storage root and derives per-category directories and file paths from it,
 * creating directories on demand. init must run first, since every path method concatenates onto
 * rootPath.
 */
package com.solrolor.www.lib.tools.storage;

import android.content.Context;
import android.os.Environment;

import java.io.File;

/**
 * 文件存储: 根目录下按StorageType分子目录。目录路径以"/"结尾，文件路径为目录路径加文件名。
 */
public class FileStorage {

    private static String rootPath;

    /**
     * rootPath为null时使用应用的外部文件目录，没有外部存储时使用内部文件目录
     */
    public static void init(Context context, String path) {
        // getExternalFilesDir returns null when shared storage is unavailable, hence the fallback
        // to internal files.
        if (path == null) {
            File dir = context.getExternalFilesDir(null);
            if (dir == null)
                dir = context.getFilesDir();
            path = dir.getAbsolutePath();
        }
        // Normalises to a trailing separator so later concatenation works: "/sdcard/app" becomes
        // "/sdcard/app/".
        rootPath = path.endsWith(File.separator) ? path : path + File.separator;
        for (StorageType type : StorageType.values()) {
            getDirectory(type);
        }
    }

    public static String getPath() {
        return rootPath;
    }

    public static boolean isWritable() {
        // True when external storage is mounted or the root itself is writable; false before init.
        return rootPath != null && (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || new File(rootPath).canWrite());
    }

    /**
     * 分类目录路径(以"/"结尾)，目录不存在时创建
     */
    public static String getDirectory(StorageType type) {
        String dir = rootPath + type.directoryName + File.separator;
        // mkdirs also creates parents; its result is not checked, so the path is returned either
        // way.
        new File(dir).mkdirs();
        return dir;
    }

    public static String getDirPath(StorageType type) {
        return getDirectory(type);
    }

    public static String getDirectoryPath(StorageType type) {
        return getDirectory(type);
    }

    public static String getStorageDir(StorageType type) {
        return getDirectory(type);
    }

    public static String createPath(StorageType type) {
        return getDirectory(type);
    }

    public static String getFilePath(String fileName, StorageType type) {
        // With root "/sdcard/app/", TYPE_IMAGE and "a.jpg" this gives "/sdcard/app/image/a.jpg".
        return getDirectory(type) + fileName;
    }

    public static String createPath(String fileName, StorageType type) {
        return getFilePath(fileName, type);
    }

    public static String createFilePath(String fileName, StorageType type) {
        return getFilePath(fileName, type);
    }

    public static String getSavePath(String fileName, StorageType type) {
        return getFilePath(fileName, type);
    }

    public static String getCachedPath(String fileName, StorageType type) {
        return getFilePath(fileName, type);
    }
}
