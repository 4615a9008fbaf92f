package com.solrolor.www.lib.tools.rx;

import io.reactivex.ObservableTransformer;

/**
 * The io/main scheduling of RxSchedulers under the names the repositories use.
 */
public class RxTransformer extends RxSchedulers {

    public static <T> ObservableTransformer<T, T> create() {
        return applySchedulers();
    }

    public static <T> ObservableTransformer<T, T> newType() {
        return applySchedulers();
    }
}
