/*
 * Builds reusable ObservableTransformers: one moves subscription to the io scheduler and delivery
 * to the main thread, one only moves delivery to the main thread, and one drops repeated clicks.
 * transformer, defaultTransformer and create all return the click throttle, so
 * RxTransformers.create behaves differently from RxTransformer.create, which schedules.
 */
package com.solrolor.www.lib.tools.rx;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 常用的ObservableTransformer: 请求在io线程执行、结果回到主线程；点击防抖
 */
public class RxTransformers {

    /**
     * 同一控件1秒内的连续点击只取第一次
     */
    public static final long CLICK_INTERVAL_SECONDS = 1;

    public static <T> ObservableTransformer<T, T> observableTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    /**
     * 只把结果切回主线程(用于已在主线程订阅的点击事件)
     */
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // Without subscribeOn the source keeps running on the thread that subscribes; only
                // downstream delivery is posted to the main thread.
                return upstream.observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    public static <T> ObservableTransformer<T, T> clickTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // throttleFirst passes an item, then drops the rest until the window ends: clicks
                // at 0, 300 and 1100 ms let through 0 and 1100.
                return upstream.throttleFirst(CLICK_INTERVAL_SECONDS, TimeUnit.SECONDS);
            }
        };
    }

    public static <T> ObservableTransformer<T, T> transformer() {
        return clickTransformer();
    }

    public static <T> ObservableTransformer<T, T> defaultTransformer() {
        return clickTransformer();
    }

    public static <T> ObservableTransformer<T, T> create() {
        return clickTransformer();
    }
}
