package com.solrolor.www.lib.tools.bitmap;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.annotation.DrawableRes;

import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Bitmap内存缓存工具类<br>
 *
 */
public class BitmapCache {
    static final String TAG = BitmapCache.class.getSimpleName();
    private static final Map<Integer, Bitmap> cache = new HashMap<>();
    private static final Object lock = new Object();

    /**
     * 获取Bitmap<br>
     * 1. 从缓存中获取,没有则进行2 <br>
     * 2. 用用户定义的bitmapDecoder尝试解码,解码成功放入缓存中<br>
     *
     * @param key            The bitmap resource id
     * @param bitmapDecoder  The decoder to decode bitmap when it is not in cache.
     */
    public static final Bitmap get(@DrawableRes int key, BitmapDecoder bitmapDecoder) {
        Bitmap bitmap;
        synchronized (lock) {
            bitmap = cache.get(key);
        }
        // Decoding runs outside the lock, so two threads missing the same key may both decode. The
        // later one keeps the bitmap already cached and recycles its own copy.
        if (bitmap == null && bitmapDecoder != null) {
            bitmap = bitmapDecoder.decode(key);
            if (bitmap != null) {
                // Only non-null results are cached, so a failed decode is retried on the next get.
                synchronized (lock) {
                    Bitmap existing = cache.get(key);
                    if (existing == null) {
                        put(key, bitmap);
                    } else {
                        if (existing != bitmap) {
                            bitmap.recycle();
                        }
                        bitmap = existing;
                    }
                }
            }
        }
        return bitmap;
    }

    /**
     * 将Bitmap放入缓存<br>
     * 若当关联的Key已存在同样的Bitmap,则其将被覆盖
     *
     * @param key           The bitmap resource id
     * @param bitmapValue   The bitmap value for specify key
     */
    public static void put(@DrawableRes int key, Bitmap bitmapValue) {
        Bitmap shadow;
        synchronized (lock) {
            // Replacing an entry recycles the old bitmap, so callers must not keep using a bitmap
            // after a put or remove for its key.
            shadow = cache.put(key, bitmapValue);
        }
        //若关联的key已存在其他Bitmap,则清理,防止内存泄漏
        if (shadow != null && shadow != bitmapValue && !shadow.isRecycled())
            shadow.recycle();
        if (bitmapValue != null) {
            // Integer division truncates. For example, a 1080-wide ARGB_8888 row is 4320 bytes;
            // times 1920 rows that is 8,294,400 bytes, which logs as 7. Anything under 1 MB logs
            // 0.
            LogUtils.log("BITMAP", "size=%s mb",
                    bitmapValue.getRowBytes() * bitmapValue.getHeight() / 1024 / 1024);
        }
    }

    /**
     * 移除该key关联的Bitmap并清理<br>
     * 若移除的Bitmap已被回收,则不再回收
     *
     * @param key       The bitmap resource id
     * @param bitmapValue   未使用
     */
    public static void remove(@DrawableRes int key, Object bitmapValue) {
        Bitmap bitmap;
        synchronized (lock) {
            bitmap = cache.remove(key);
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            LogUtils.log(TAG, "%s recycled...", key);
        }
    }

    /**
     * 将指定资源池中的bitmap资源移除
     *
     * @param keys Bitmap resource id array to remove.
     */
    public static void removeAll(@DrawableRes int... keys) {
        // A null array is ignored, and a key with no cached entry is a no-op, so this can be
        // called repeatedly with the same ids.
        if (keys != null) {
            for (int resId : keys) {
                remove(resId, null);
            }
        }
    }

    /**
     * Bitmap decoder
     */
    public interface BitmapDecoder {
        Bitmap decode(@DrawableRes int code);
    }

    /**
     * Bitmap解码器,以指定的{@linkplain BitmapFactory.Options}进行解码
     */
    public static class OptionsDecoder implements BitmapDecoder {

        private BitmapFactory.Options options;

        public OptionsDecoder(BitmapFactory.Options options) {
            this.options = options;
        }

        @Override
        public Bitmap decode(@DrawableRes int code) {
            // Decodes through the application context's resources, so no Activity is needed.
            // Options may be null, which BitmapFactory accepts as defaults.
            return BitmapFactory.decodeResource(SApplication.getAppContext().getResources(), code, options);
        }
    }
}
