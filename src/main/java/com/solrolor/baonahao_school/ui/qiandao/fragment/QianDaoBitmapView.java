/*
 * View contract: take bitmaps, a QR code and a title, report two shape codes, return a string,
 * hide loading.
 */
package com.solrolor.baonahao_school.ui.qiandao.fragment;

import android.graphics.Bitmap;

public interface QianDaoBitmapView {
    void showBitmap(Bitmap bitmap);

    int getJiGouImageShape();

    int getQianDaoImageShape();

    String captureImageFile();

    void showQrCode(Bitmap bitmap);

    void showTitle(String className);

    void hideLoading();

}
