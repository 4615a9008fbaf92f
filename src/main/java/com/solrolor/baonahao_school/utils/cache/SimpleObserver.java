/*
 * Observer base whose onError and onComplete do nothing, so subclasses write only onSubscribe and
 * onNext.
 */
package com.solrolor.baonahao_school.utils.cache;

import io.reactivex.Observer;

public abstract class SimpleObserver<T> implements Observer<T> {
    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
