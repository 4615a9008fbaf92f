/*
 * Implements ImageDisplayer on Universal Image Loader's singleton ImageLoader. Stub and avatar
 * displays take shared option sets from ImageOptions. Null options fall back to the defaults that
 * ImageOptions.init configured.
 */
package com.solrolor.baonahao_school.utils.image;

import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ImageLoaderWrapper implements ImageDisplayer {

    /**
     * Not part of the interface. ImageLoader must already be initialized, or the library throws.
     */
    public void display(String uri, ImageView imageView){
        ImageLoader.getInstance().displayImage(uri, imageView);
    }

    @Override
    public void display(String uri, ImageView imageView, DisplayImageOptions options) {
        if(options!=null){
            ImageLoader.getInstance().displayImage(uri, imageView,options);
        }else{
            display(uri, imageView);
        }
    }

    @Override
    public void displayStub(String uri, ImageView imageView) {
        display(uri,imageView,ImageOptions.getStubOptions());
    }

    @Override
    public void displayAvatar(String imageUrl, ImageView imgAvatar) {
        display(imageUrl,imgAvatar,ImageOptions.getAvatarOptions());
    }
}
