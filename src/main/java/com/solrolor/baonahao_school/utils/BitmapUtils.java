/*
 * Compresses a bitmap as JPEG until it fits a kilobyte limit, and decodes a bitmap from a file
 * path; both return a new bitmap built by BitmapFactory.
 */
package com.solrolor.baonahao_school.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class BitmapUtils {

    /**
     * 压缩图片，设置上限，单位kb
     */
    public static Bitmap compressToLimit(Bitmap bitmap, int kb) {
        // 压缩后的数据存放到baos中
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 首先进行一次大范围压缩
        int options = 100;
        bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        options -= 10;
        // 循环判断如果压缩后图片是否大于设定,大于继续压缩
        while (baos.toByteArray().length / 1024 > kb && options >= 0) {
            baos.reset();// 重置baos即清空baos
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;// 每次都减少10
        }
        /**
         * 解码bitmap
         */
        Bitmap newBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        return newBitmap;
    }

    public static Bitmap decodeFile(String string) {
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(string);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        try {
            return BitmapFactory.decodeStream(fis);
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

}
