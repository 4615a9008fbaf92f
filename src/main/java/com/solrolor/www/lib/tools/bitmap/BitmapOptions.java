/*
 * Holds shared decode options: plain defaults, and a set asking BitmapFactory for ARGB_4444
 * pixels, half the bytes of ARGB_8888.
 */
package com.solrolor.www.lib.tools.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class BitmapOptions {
    public static BitmapFactory.Options defaultOptions = new BitmapFactory.Options();
    //ARGB4444的像素格式，占2Bytes
    public static BitmapFactory.Options argb4444Options = new BitmapFactory.Options();

    static {
        //设置解码后的颜色格式为ARGB_4444
        argb4444Options.inPreferredConfig = Bitmap.Config.ARGB_4444;
    }
}
