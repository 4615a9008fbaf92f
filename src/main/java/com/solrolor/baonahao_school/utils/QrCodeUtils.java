/*
 * Renders text as a QR code bitmap. ZXing's QRCodeWriter encodes the content into a BitMatrix of
 * the requested size, each cell is mapped to the dark or background color, and the pixels are
 * copied into an ARGB_8888 bitmap. Null or empty content and a WriterException both give null.
 */
package com.solrolor.baonahao_school.utils;

import android.graphics.Bitmap;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

/**
 * 生产二维码工具类
 */
public class QrCodeUtils {
    /**
     * 生产二维码
     */
    public static Bitmap createQrBitmap(String contentStr, int wqr, int hqr, int colorBackground, int colorDark) {
        Bitmap mBitmap = null;
        try {
            if (contentStr == null || "".equals(contentStr) || contentStr.length() < 1) {
                return null;
            }
            // 把输入的文本转为二维码
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            // A margin of 1 keeps a one-module quiet zone instead of ZXing's wider default border,
            // so the code fills more of the bitmap.
            hst.put(EncodeHintType.MARGIN, 1);

            // ZXing scales the symbol to wqr by hqr, so the matrix matches the pixel array; a
            // negative size makes encode throw IllegalArgumentException, which the catch here does
            // not handle.
            BitMatrix martix = new QRCodeWriter().encode(contentStr, BarcodeFormat.QR_CODE, wqr, hqr, hst);

            int[] pixels = new int[wqr * hqr];
            for (int y = 0; y < hqr; y++) {
                for (int x = 0; x < wqr; x++) {
                    if (martix.get(x, y)) {
                        // Row-major index: x 3, y 2 in a 100-pixel-wide image is index 203.
                        pixels[y * wqr + x] = colorDark;
                    } else {
                        pixels[y * wqr + x] = colorBackground;
                    }
                }
            }

            mBitmap = Bitmap.createBitmap(wqr, hqr, Bitmap.Config.ARGB_8888);
            // The stride equals the width because the rows are packed with no padding.
            mBitmap.setPixels(pixels, 0, wqr, 0, 0, wqr, hqr);
            // 生成二维码图片的格式，使用ARGB_8888

        } catch (WriterException e1) {
            e1.printStackTrace();
        }

        return mBitmap;
    }
}
