/*
 * Gives the app one shared entry for showing pictures. The two overloads without a listener pass
 * through ImageDisplayerHolder's displayer. The overload with a listener calls Universal Image
 * Loader's own singleton directly.
 */
package com.solrolor.baonahao_school.utils.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;

/**
 * The app's entry to Universal Image Loader (set up in ImageOptions.init).
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    public void display(String uri, ImageView imageView) {
        // No per-call options are passed on this path.
        ImageDisplayerHolder.getDisplayer().display(uri, imageView, null);
    }

    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        ImageDisplayerHolder.getDisplayer().display(uri, imageView, options);
    }

    /**
     * Unlike the other two overloads, this one does not go through ImageDisplayerHolder, so the
     * listener reaches the library itself.
     */
    public void displayImage(String uri, ImageView imageView, DisplayImageOptions options, ImageLoadingListener listener) {
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().displayImage(uri, imageView, options, listener);
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static ImageLoader instance() {
        return getInstance();
    }
}
