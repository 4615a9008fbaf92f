package com.solrolor.www.lib.tools.rx;

import io.reactivex.ObservableTransformer;

/**
 * The io/main scheduling of RxSchedulers under the name the module presenters use.
 */
public class SchedulerTransformer extends RxSchedulers {

    public static <T> ObservableTransformer<T, T> getTransformer() {
        return applySchedulers();
    }
}
