/*
 * Sets up TakePhoto for the app: compression with a byte limit and a pixel limit, and crop options
 * that fix either an aspect ratio or an output size, always using the library's own crop screen.
 */
package com.solrolor.baonahao_school.utils.photo;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;

public class PhotoConfig {

    /**
     * 开启默认压缩,即 100kb, 800像素, 不显示进度对话框
     */
    public static void enableDefaultCompress(TakePhoto takePhoto) {
        // 100 * 1024 = 102400 bytes, passed with the 800 pixel limit and no progress dialog.
        int maxSize = 100 * 1024;
        boolean showCompressDialog = false;
        int maxPixel = 800;
        enableCompress(takePhoto, maxSize, maxPixel, showCompressDialog);
    }

    public static void enableCompress(TakePhoto takePhoto, int maxSize, int maxPixel, boolean showCompressDialog) {
        // 开启压缩功能
        CompressConfig config = new CompressConfig.Builder()
                .setMaxSize(maxSize)
                .setMaxPixel(maxPixel)
                .create();
        takePhoto.onEnableCompress(config, showCompressDialog);
    }


    /**
     * 构建默认的选项参数
     */
    public static CropOptions buildDefaultCropOptions(boolean aspect) {
        int width = 2048;
        int height = 2048;
        return buildCropOptions(height, width, aspect);
    }

    public static CropOptions buildCropOptions(int height, int width, boolean forceCrop) {
        boolean withWonCrop = true;
        CropOptions.Builder builder = new CropOptions.Builder();

        // forceCrop sets only the ratio, and 2048:2048 is 1:1 in the default; otherwise the output
        // is fixed at width by height pixels.
        if (forceCrop) {
            builder.setAspectX(width).setAspectY(height);
        } else {
            builder.setOutputX(width).setOutputY(height);
        }
        builder.setWithOwnCrop(withWonCrop);
        return builder.create();
    }
}
