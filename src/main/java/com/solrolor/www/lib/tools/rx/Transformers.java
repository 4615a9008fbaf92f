package com.solrolor.www.lib.tools.rx;

import io.reactivex.ObservableTransformer;

/**
 * The io/main scheduling of RxSchedulers under the name the card and order repositories use.
 */
public class Transformers extends RxSchedulers {

    public static <T> ObservableTransformer<T, T> TRANSFORMER_SCHEDULERS_CALLBACK() {
        return applySchedulers();
    }
}
