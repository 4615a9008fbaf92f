/*
 * Subscribes to model results. onStart fires once, on whichever of onSubscribe, onNext or onError
 * comes first. Each result goes to handleResponse, and each failure goes to onError(Exception) and
 * then, by default, to onException, which logs it.
 */
package com.solrolor.www.lib.tools.rx;

import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.tools.log.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * 接口结果的订阅者: 开始时回调onStart(只一次)，结果交给handleResponse，错误交给onError(Exception)
 */
public abstract class ModelSubscriber<T extends SModel> implements Observer<T> {

    /**
     * The flag keeps onStart to a single call per subscriber object.
     */
    private boolean started = false;

    private void start() {
        if (!started) {
            started = true;
            onStart();
        }
    }

    public void onStart() {
    }

    public abstract void handleResponse(T response);

    /**
     * Overriding this replaces the default, which forwards to onException.
     */
    public void onError(Exception e) {
        onException(e);
    }

    /**
     * The error hook under the name the older presenters override.
     */
    public void onException(Exception e) {
        LogUtils.logThrowable(e, e.getMessage());
    }

    @Override
    public void onSubscribe(Disposable d) {
        // onSubscribe normally comes first, so onStart usually runs here, before any data arrives.
        start();
    }

    @Override
    public void onNext(T t) {
        start();
        handleResponse(t);
    }

    @Override
    public void onError(Throwable e) {
        start();
        // Throwables that are not Exceptions, such as Errors, are wrapped, so the hooks always
        // receive an Exception.
        onError(e instanceof Exception ? (Exception) e : new Exception(e));
    }

    @Override
    public void onComplete() {
    }
}
