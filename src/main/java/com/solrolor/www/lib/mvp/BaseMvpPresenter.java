/*
 * Presenter base that keeps Rx subscriptions in one CompositeDisposable and clears it in
 * onDestroy, before the BasePresenter teardown. attachView adds an onViewAttached hook, and
 * loadData and refreshData are no-ops by default.
 */
package com.solrolor.www.lib.mvp;

import android.support.annotation.NonNull;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Presenter that collects Rx subscriptions in one CompositeDisposable and clears them when
 * onDestroy runs.
 */
public abstract class BaseMvpPresenter<V extends MvpView> extends BasePresenter<V>
{

	@NonNull
	protected CompositeDisposable disposables = new CompositeDisposable();

	public BaseMvpPresenter()
	{
		super();
	}

	/**
	 * 绑定View
	 */
	@Override
	public void attachView(@NonNull V view)
	{
		super.attachView(view);
		// The hook runs after the base attachView has handled the view.
		onViewAttached();
	}

	/**
	 * 该方法在attachView时默认调用
	 */
	protected void onViewAttached()
	{
	}

	public void addDisposable(Disposable disposable)
	{
		// Subscriptions added here are disposed by clearDisposables.
		disposables.add(disposable);
	}

	@Override
	public void onDestroy()
	{
		clearDisposables();
		super.onDestroy();
	}

	public void clearDisposables()
	{
		if (disposables != null)
		{
			// clear disposes every subscription but keeps the container usable, so subscriptions
			// added later are still collected.
			disposables.clear();
		}
	}

	@Override
	public void loadData()
	{
		//当Activity或fragment恢复时调用
	}

	@Override
	public void refreshData()
	{
		//当Activity或fragment暂停时调用
	}

}
