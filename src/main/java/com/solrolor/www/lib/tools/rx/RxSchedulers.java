/*
 * Hands out the io-subscribe, main-thread-observe transformer of RxTransformers to callers and
 * subclasses.
 */
package com.solrolor.www.lib.tools.rx;

import io.reactivex.ObservableTransformer;

/**
 * 请求在io线程执行、结果回到主线程
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return RxTransformers.observableTransformer();
    }
}
