/*
 * Writes bitmaps or raw bytes to files, creating missing parent directories first, and checks for
 * or deletes files. Directories are deleted with all of their contents. Failures show up as false
 * or null return values, not as exceptions.
 */
package com.solrolor.www.lib.tools.file;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 文件读写: 保存图片/字节到文件、创建文件、判断存在、递归删除
 */
public class ImageSaver {

    /**
     * 保存图片，路径以.png结尾时存为PNG，否则存为JPEG；recycle为true时保存后回收bitmap
     */
    public static boolean save(Bitmap bitmap, String path, boolean recycle) {
        if (bitmap == null || path == null)
            return false;
        FileOutputStream out = null;
        try {
            // createFile makes any missing parent directories. FileOutputStream then truncates an
            // existing file.
            out = new FileOutputStream(createFile(path));
            // The check ignores case, so "a.PNG" is saved as PNG. Any other ending, including
            // .webp, is saved as JPEG.
            Bitmap.CompressFormat format = path.toLowerCase().endsWith(".png")
                    ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // Quality 100 matters only for JPEG, since PNG ignores it. compress returns false when
            // encoding fails.
            return bitmap.compress(format, 100, out);
        } catch (IOException e) {
            return false;
        } finally {
            // The finally block closes the stream and, when asked, recycles the bitmap, whether or
            // not the save succeeded.
            close(out);
            // The isRecycled check keeps a bitmap from being recycled twice.
            if (recycle && !bitmap.isRecycled())
                bitmap.recycle();
        }
    }

    public static boolean saveBitmap(Bitmap bitmap, String path, boolean recycle) {
        return save(bitmap, path, recycle);
    }

    public static boolean save(byte[] bytes, String path) {
        if (bytes == null || path == null)
            return false;
        FileOutputStream out = null;
        try {
            // Like the bitmap save, this overwrites the whole file.
            out = new FileOutputStream(createFile(path));
            out.write(bytes);
            return true;
        } catch (IOException e) {
            return false;
        } finally {
            close(out);
        }
    }

    /**
     * 创建文件(含上级目录)，已存在时直接返回
     */
    public static File createFile(String path) throws IOException {
        File file = new File(path);
        File dir = file.getParentFile();
        // The result of mkdirs is not checked. If the directory cannot be made, createNewFile
        // throws IOException.
        if (dir != null && !dir.exists())
            dir.mkdirs();
        if (!file.exists())
            file.createNewFile();
        return file;
    }

    /**
     * Same as createFile, but returns null instead of throwing IOException.
     */
    public static File create(String path) {
        try {
            return createFile(path);
        } catch (IOException e) {
            return null;
        }
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean delete(String path) {
        return path != null && delete(new File(path));
    }

    /**
     * 删除文件，目录则连同其中内容一起删除
     */
    public static boolean delete(File file) {
        if (file == null || !file.exists())
            return false;
        // Children are deleted first because File.delete fails on a directory that is not empty.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            // listFiles returns null on an I/O error, and the loop is then skipped.
            if (children != null) {
                for (File child : children)
                    delete(child);
            }
        }
        // The result reflects only this file or directory. A child that could not be deleted shows
        // up as false here.
        return file.delete();
    }

    /**
     * Errors while closing are swallowed, so they never hide the save result.
     */
    private static void close(FileOutputStream out) {
        if (out != null) {
            try {
                out.close();
            } catch (IOException ignored) {
            }
        }
    }
}
