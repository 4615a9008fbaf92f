/*
 * Holds the MVP view passed to attachView for subclasses; getView returns null before attachment,
 * and onDestroy is an empty hook.
 */
package com.solrolor.www.lib.mvp.presenter;

import android.support.annotation.NonNull;

import com.solrolor.www.lib.mvp.MvpView;

public abstract class BasePresenter<V extends MvpView> {

    private V view;

    public void attachView(@NonNull V view){
        this.view = view;
    }

    public V getView(){
        return this.view;
    }

    public void onDestroy() {}

    public abstract void refreshData();

    public abstract void loadData();
}
