/*
 * Declares how screens ask for an image URI to be shown in an ImageView: with explicit options,
 * with stub placeholders, or as an avatar. Its two displayImage defaults only forward to display.
 */
package com.solrolor.baonahao_school.utils.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

public interface ImageDisplayer {

    void display(String uri, ImageView imageView,DisplayImageOptions options);

    void displayStub(String uri,ImageView imageView);

    void displayAvatar(String imageUrl, ImageView imgAvatar);

    // Some screens call display under this name.
    default void displayImage(String uri, ImageView imageView) {
        // Null options leave the choice to the implementation; ImageLoaderWrapper then uses the
        // loader's configured defaults.
        display(uri, imageView, null);
    }

    default void displayImage(String uri, ImageView imageView, DisplayImageOptions options) {
        display(uri, imageView, options);
    }
}
