/*
 * Configures Universal Image Loader and hands out shared DisplayImageOptions sets. init must run
 * before any image is displayed. It sets up a 3-thread pool, an unlimited disk cache in the given
 * directory, and default options that show a stub while loading and an error image on failure.
 * getAvatarOptions and getStubOptions each build one options object lazily under its own lock and
 * reuse it afterwards. defaultOptions returns the stub set.
 */
package com.solrolor.baonahao_school.utils.image;

import android.content.Context;
import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.display.FadeInBitmapDisplayer;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.solrolor.baonahao_school.R;

import java.io.File;

@Deprecated
public class ImageOptions {
    /**
     * Each options field pairs with the lock object declared after it. The avatar and stub fields
     * are filled by their getters on first use.
     */
    private static DisplayImageOptions avatarOptions = null;
    private static Object avatarLock = new Object();
    private static DisplayImageOptions imageOptions = null;
    private static Object imageLock = new Object();
    private static DisplayImageOptions cacheOptions = null;
    private static Object cacheLock = new Object();
    private static DisplayImageOptions roundOptions = null;
    private static Object roundLock = new Object();
    private static DisplayImageOptions photoOptions = null;
    private static Object photoLock = new Object();
    private static DisplayImageOptions stubOptions = null;
    private static Object stubLock = new Object();
    private static DisplayImageOptions thumbOptions = null;
    private static Object thumbLock = new Object();
    private static DisplayImageOptions bannerOptions = null;
    private static Object bannerLock = new Object();

    public static void init(Context context, File cacheDir) {
            ImageLoaderConfiguration.Builder configuration = new ImageLoaderConfiguration.Builder(context);
            configuration.threadPoolSize(3);
            configuration.threadPriority(3);
            // Limits decoded images kept in the memory cache to 480 by 800 pixels.
            configuration.memoryCacheExtraOptions(480, 800);
            // 100 * 1024 * 1024 = 104,857,600 bytes.
            configuration.discCacheSize(100 * 1024 * 1024);
            // Keeps only one decoded size of each image in memory instead of one per target view
            // size.
            configuration.denyCacheImageMultipleSizesInMemory();
            configuration.diskCache(new UnlimitedDiskCache(cacheDir));
            // 10 * 1000 = 10,000 ms connect timeout and 60 * 1000 = 60,000 ms read timeout.
            configuration.imageDownloader(new BaseImageDownloader(context, 10 * 1000,
                    60 * 1000));
            configuration.defaultDisplayImageOptions(ImageOptions.createDefaultOptions(true));
            ImageLoader.getInstance().init(configuration.build());
    }

    private static DisplayImageOptions createDefaultOptions(boolean isPhotoCache) {
        // Images fade in over 100 ms after a 100 ms delay. RGB_565 stores 2 bytes per pixel
        // instead of ARGB_8888's 4, which halves bitmap memory at the cost of alpha.
        return new DisplayImageOptions.Builder().imageScaleType(ImageScaleType.EXACTLY)
                .showStubImage(R.mipmap.icon_stub).showImageForEmptyUri(R.mipmap.icon_error)
                .showImageOnFail(R.mipmap.icon_error).cacheInMemory(true)
                .cacheOnDisc(true).considerExifParams(true)
                .delayBeforeLoading(100).displayer(new FadeInBitmapDisplayer(100))
                .resetViewBeforeLoading(true).bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }


    /**
     * A single resource serves as the loading, empty-URI and failure image. The two flags choose
     * the memory and disk caching.
     */
    private static DisplayImageOptions createOptions(int resId,
                                                     boolean cacheInMemory, boolean cacheOnDisc) {
        synchronized (ImageOptions.class) {
            return new DisplayImageOptions.Builder()
                    .imageScaleType(ImageScaleType.EXACTLY).showStubImage(resId)
                    .showImageForEmptyUri(resId).showImageOnFail(resId).cacheInMemory(cacheInMemory)
                    .cacheOnDisc(cacheOnDisc).considerExifParams(true)
                    .delayBeforeLoading(100).displayer(new FadeInBitmapDisplayer(100))
                    .resetViewBeforeLoading(true).bitmapConfig(Bitmap.Config.RGB_565)
                    .build();
        }
    }


    public static DisplayImageOptions getAvatarOptions() {
        // The first check lets later calls skip the lock. The second check keeps a thread that
        // waited on the lock from building another set.
        if (null == avatarOptions) {
            synchronized (avatarLock) {
                if (null == avatarOptions) {
                    // Avatars are cached in memory only, not on disk, and show the default avatar
                    // while loading or on failure.
                    avatarOptions = createOptions(
                            R.mipmap.ic_default_avatar, true, false
                    );
                }
            }
        }
        return avatarOptions;
    }
    public static DisplayImageOptions getStubOptions() {
        if (null == stubOptions) {
            synchronized (stubLock) {
                if (null == stubOptions) {
                    // The stub icon doubles as the error image here, unlike the init defaults,
                    // which use a separate error icon.
                    stubOptions = createOptions(R.mipmap.icon_stub, true, false);
                }
            }
        }
        return stubOptions;
    }

    /**
     * The default options of a picture: the stub options.
     */
    public static DisplayImageOptions defaultOptions() {
        return getStubOptions();
    }
}
