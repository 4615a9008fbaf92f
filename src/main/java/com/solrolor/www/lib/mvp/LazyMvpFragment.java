/*
 * Fragment that postpones inflating its layout until it becomes visible to the user. While the
 * user-visible hint is false, createView returns an empty full-size FrameLayout. When the hint
 * turns true, onUserVisibleChanged inflates the real layout, places it inside that placeholder,
 * binds the views and calls initData. dataLoaded records that initData has run and is reset when
 * the view is destroyed.
 */
package com.solrolor.www.lib.mvp;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.solrolor.www.lib.mvp.presenter.BasePresenter;

/**
 * 懒加载的MVP Fragment
 */
public abstract class LazyMvpFragment<V extends MvpView,P extends BasePresenter<V>> extends BaseMvpFragment<V,P>
{

	/**
	 * 标记是否读取过数据
	 */
	protected boolean dataLoaded = false;
	/**
	 * 不可见时作为占位的根布局
	 */
	private FrameLayout placeholderLayout;
	private Bundle savedBundle;

	@Override
	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		// If the fragment is visible when created, the layout is inflated at once. Otherwise only
		// the placeholder is made and viewCreated stays false, so the base dispatch methods ignore
		// visibility until inflation.
		if(getUserVisibleHint() && !viewCreated){
			viewCreated = true;
			this.savedBundle = savedInstanceState;
			inflateLazyView(savedInstanceState);

		}else{
			placeholderLayout = new FrameLayout(getAppContext());
			placeholderLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
			setRootView(placeholderLayout);
		}

		return rootView;
	}

	protected void inflateLazyView(Bundle savedInstanceState){
		// The layout is inflated with no parent; setRootView then either places it in the
		// placeholder or it is returned as the root directly.
		View rootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(),null);
		setRootView(rootView);
		ButterKnife.bind(this,rootView);
		initData();
		dataLoaded = true;

	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState)
	{
		//避免错误的使用
	}

	/**
	 * 懒加载布局完成后调用，用于初始化数据
	 */
	protected abstract void initData();

	public void setRootView(View v){
		// The new view is moved into the placeholder only when the current root is attached, that
		// is, when the placeholder already sits in the container. Either way rootView then points
		// at the inflated layout, not the placeholder.
		if(null != getRootView() && null != getRootView().getParent()){
			placeholderLayout.removeAllViews();
			placeholderLayout.addView(v);
		}
		this.rootView = v;
	}


	/**
	 * 视图销毁时重置数据加载标记
	 */
	@Override
	protected void onViewDestroyed()
	{
		// Resetting the flag means a recreated view calls initData again.
		dataLoaded = false;
		super.onViewDestroyed();
	}

	@Override
	protected void onUserVisibleChanged(boolean isVisible)
	{
		super.onUserVisibleChanged(isVisible);
		// A non-null root means the placeholder exists. viewCreated is set before inflating, so
		// the base setUserVisibleHint, which continues right after this hook, goes on to call
		// lazyLoad and dispatchFragmentShow.
		if(isVisible && !viewCreated && null != getRootView()){
			viewCreated = true;
			inflateLazyView(savedBundle);
		}
	}

}
