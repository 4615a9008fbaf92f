/*
 * Provides an RxJava transformer that turns a stream of drawable resource ids into Bitmaps decoded
 * with the application's resources.
 */
package com.solrolor.www.lib.tools.rx;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.solrolor.www.lib.app.SApplication;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.functions.Function;

/**
 * 把图片资源id解码为Bitmap
 */
public class BitmapTransformers {

    public static ObservableTransformer<Integer, Bitmap> fromResource() {
        return new ObservableTransformer<Integer, Bitmap>() {
            @Override
            public ObservableSource<Bitmap> apply(Observable<Integer> upstream) {
                // Decoding runs on whatever scheduler the upstream emits on.
                return upstream.map(new Function<Integer, Bitmap>() {
                    @Override
                    public Bitmap apply(Integer resId) {
                        // decodeResource returns null for a resource it cannot decode, such as a
                        // vector drawable. RxJava 2 rejects a null from map and ends the stream
                        // with a NullPointerException.
                        return BitmapFactory.decodeResource(SApplication.getAppContext().getResources(), resId);
                    }
                });
            }
        };
    }
}
