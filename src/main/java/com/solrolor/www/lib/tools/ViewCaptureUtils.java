/*
 * Draws a View into a new ARGB_8888 bitmap and writes it to a file through ImageSaver, which picks
 * PNG or JPEG from the path's ending.
 */
package com.solrolor.www.lib.tools;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.solrolor.www.lib.tools.file.ImageSaver;

/**
 * 把View绘制为图片并保存到文件
 */
public class ViewCaptureUtils {

    /**
     * 截取View为Bitmap并保存到path，返回截取的Bitmap
     */
    public static Bitmap saveViewBitmap(View view, String path) {
        // Both sizes are clamped to at least 1 because createBitmap rejects zero sizes, so a view
        // that is not laid out yields a 1x1 image.
        int width = Math.max(view.getWidth(), 1);
        int height = Math.max(view.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // The bitmap is returned whether or not the write succeeded. recycle=false leaves it
        // usable for the caller.
        ImageSaver.save(bitmap, path, false);
        return bitmap;
    }

    public static boolean saveToFile(View view, String path) {
        Bitmap bitmap = saveViewBitmap(view, path);
        // The bitmap is not handed back here, so it is freed at once. Success is then judged only
        // by whether the file exists.
        bitmap.recycle();
        return ImageSaver.exists(path);
    }
}
