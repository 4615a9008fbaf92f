/*
 * Base support fragment for MVP screens. onCreate builds and attaches the presenter, and
 * onCreateView hands off to the overridable createView. The lifecycle, hidden-state and
 * user-visible-hint callbacks are reduced to one show/hide pair: dispatchFragmentShow and
 * dispatchFragmentHide share the visibleResumed flag, so onFragmentShow and onFragmentHide
 * alternate and call the presenter's loadData and refreshData. A separate visibleStarted flag
 * pairs the deprecated lazyLoad and lazyUnload hooks across start, stop and hint changes. Toast
 * and loading calls are forwarded to the host activity when it is an MvpView and are dropped
 * otherwise.
 */
package com.solrolor.www.lib.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;
import com.solrolor.www.lib.tools.permission.PermissionManager2;
import com.solrolor.www.lib.tools.HandlerUtils;
import com.solrolor.www.lib.tools.SystemInfo;
import com.solrolor.www.lib.tools.log.LogUtils;

import java.lang.reflect.Field;

/**
 * MVP基础Fragment，处理presenter绑定与可见性回调
 * @see LazyMvpFragment
 */
public abstract class BaseMvpFragment<V extends MvpView,P extends BasePresenter<V>> extends Fragment implements MvpView
{

	/**
	 * This is the simple name of the support Fragment class, so every subclass logs under the same
	 * tag.
	 */
	public final static String TAG = Fragment.class.getSimpleName();
	public View rootView;
	protected P presenter;
	/**
	 * createView sets this and onDestroyView clears it; the dispatch methods return early while it
	 * is false.
	 */
	protected boolean viewCreated = false;
	protected LayoutInflater inflater;
	private ViewGroup container;
	private Context appContext;
	/**
	 * Stays null until onHiddenChanged runs while a view exists. While it is null,
	 * dispatchFragmentShow decides from getUserVisibleHint instead.
	 */
	Boolean hidden;
	/**
	 * True between a lazyLoad and the matching lazyUnload, so neither hook repeats across onStart,
	 * onStop and hint changes.
	 */
	private boolean visibleStarted = false;
	/**
	 * True between onFragmentShow and onFragmentHide.
	 */
	private boolean visibleResumed = false;

	public <T> T findView(int viewId)
	{
		// Returns null before the view exists or after onDestroyView. The cast to T is unchecked,
		// so a wrong T fails at the caller.
		return rootView != null ? (T) rootView.findViewById(viewId) : null;
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		this.presenter = createPresenter();
		if (this.presenter != null)
			this.presenter.attachView((V)this);
		// The application context is kept so LazyMvpFragment can build its placeholder from it.
		appContext = getActivity().getApplicationContext();
	}

	protected P createPresenter()
	{
		return (P) createPresenterInstance();
	}

	/**
	 * The presenter factory under the name the older screens override; createPresenter hands on to it
	 * unless a subclass overrides createPresenter itself.
	 */
	protected BasePresenter createPresenterInstance()
	{
		return null;
	}

	public Context getAppContext()
	{
		return appContext;
	}

	@Override
	public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		this.inflater = inflater;
		this.container = container;
		// Because onCreateView is final, subclasses change how the view is built by overriding
		// createView.
		return createView(inflater, container, savedInstanceState);
	}

	protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
	{
		viewCreated = true;
		// attachToRoot is false because the fragment manager adds the returned view to the
		// container itself.
		rootView = inflater.inflate(getLayoutId(), container, false);
		return rootView;
	}

	@Override
	public void onDestroyView()
	{
		super.onDestroyView();
		rootView = null;
		container = null;
		inflater = null;
		// onViewDestroyed runs only for a view this class marked as created. Resetting the flag
		// afterwards lets the next createView start from scratch.
		if (viewCreated)
		{
			onViewDestroyed();
		}
		viewCreated = false;

		ButterKnife.unbind(this);
	}

	protected void onViewDestroyed()
	{

	}

	@Override
	public void onDetach()
	{
		super.onDetach();
		//通过反射清空mChildFragmentManager
		try
		{
			// After detach, this clears the support Fragment's private mChildFragmentManager field
			// by reflection. If the field is missing or cannot be written, onDetach throws a
			// RuntimeException that wraps the cause.
			Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
			childFragmentManager.setAccessible(true);
			childFragmentManager.set(this, null);
		}
		catch (NoSuchFieldException e)
		{
			throw new RuntimeException(e);
		}
		catch (IllegalAccessException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		// Views are bound to the view returned from createView; LazyMvpFragment makes this method
		// final and binds its own views instead.
		ButterKnife.bind(this, view);
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public Activity getHostActivity()
	{
		return getActivity();
	}

	@Override
	public void showToast(String msg)
	{
		// instanceof is false when the host is null or not an MvpView, so the message is silently
		// dropped; the loading methods below follow the same rule.
		if (getHostActivity() instanceof MvpView)
		{
			((MvpView) getHostActivity()).showToast(msg);
		}
	}

	@Override
	public void showToast(int msgRes)
	{
		if (getHostActivity() instanceof MvpView)
		{
			((MvpView) getHostActivity()).showToast(msgRes);
		}
	}

	@Override
	public void showLoadingDialog()
	{
		if (getHostActivity() instanceof MvpView)
		{
			((MvpView) getHostActivity()).showLoadingDialog();
		}
	}

	/**
	 * The loading dialog under the name the list screens' views declare.
	 */
	@Override
	public void showLoading()
	{
		showLoadingDialog();
	}

	@Override
	public void hideLoading()
	{
		if (getHostActivity() instanceof MvpView)
		{
			((MvpView) getHostActivity()).hideLoading();
		}
	}

	@Override
	public void showLoadingMessage(int msgRes)
	{
		if (getHostActivity() instanceof MvpView)
		{
			((MvpView) getHostActivity()).showLoadingMessage(msgRes);
		}
	}

	@Override
	public void showLoadingMessage(String msg)
	{
		if (getHostActivity() instanceof MvpView)
		{
			((MvpView) getHostActivity()).showLoadingMessage(msg);
		}
	}

	@Override
	public void onDestroy()
	{
		if (presenter != null)
		{
			presenter.onDestroy();
		}
		super.onDestroy();
	}

	protected abstract int getLayoutId();

	@Override
	public void onStart()
	{
		super.onStart();
		// lazyLoad fires on start only for a visible, created view that has not already started,
		// so it fires at most once per start.
		if (viewCreated && !visibleStarted && getUserVisibleHint())
		{
			visibleStarted = true;
			lazyLoad();
		}
	}

	@Override
	public void onStop()
	{
		super.onStop();
		if (viewCreated && visibleStarted && getUserVisibleHint())
		{
			visibleStarted = false;
			lazyUnload();
		}
	}

	@Deprecated
	protected void lazyLoad()
	{

	}

	@Deprecated
	protected void lazyUnload()
	{

	}

	@Override
	public void onResume()
	{
		super.onResume();
		dispatchFragmentShow();
	}

	private void dispatchFragmentShow()
	{
		if (!viewCreated)
		{
			return;
		}
		// Prevents a second onFragmentShow before a hide has happened.
		if (visibleResumed)
		{
			return;
		}
		// Once onHiddenChanged has run, the hidden state alone decides and the hint is ignored.
		// For example, with a hint of false and hidden null, resuming shows nothing, but after
		// onHiddenChanged(false) the next resume shows the fragment.
		if (hidden != null)
		{
			if (!hidden)
			{
				visibleResumed = true;
				onFragmentShow();
			}
		}
		else if (hidden == null && getUserVisibleHint())
		{
			visibleResumed = true;
			onFragmentShow();
		}
	}

	/**
	 * 当fragment展示时执行
	 */
	protected void onFragmentShow()
	{
		LogUtils.info(TAG, "(" + SystemInfo.getJavaFileName(this.getClass()) + ":1)",
				SApplication.getInstance().getString(R.string.libFragmentShow));
		// loadData runs on every show, not only the first.
		if (presenter != null)
			presenter.loadData();
	}

	@Override
	public void onPause()
	{
		super.onPause();
		dispatchFragmentHide();
	}

	/**
	 * Counterpart of dispatchFragmentShow: fires onFragmentHide only after a show, then clears the flag
	 * so hide never repeats.
	 */
	private void dispatchFragmentHide()
	{
		if (!viewCreated)
		{
			return;
		}
		if (!visibleResumed)
		{
			return;
		}
		// The flag is cleared before the hook runs, so a hide triggered again from inside
		// onFragmentHide does nothing.
		visibleResumed = false;
		onFragmentHide();
	}

	/**
	 * 当fragment隐藏时执行
	 */
	protected void onFragmentHide()
	{
		LogUtils.info(TAG, "(" + SystemInfo.getJavaFileName(this.getClass()) + ":1)",
				SApplication.getInstance().getString(R.string.libFragmentClose));
		if (presenter != null)
			presenter.refreshData();
	}

	public View getRootView()
	{
		return rootView;
	}

	/**
	 * 可见性变化时同步懒加载和显示状态
	 */
	@Override
	public void setUserVisibleHint(boolean isVisibleToUser)
	{
		super.setUserVisibleHint(isVisibleToUser);

		// This hook runs before the viewCreated check, so subclasses see every hint change even
		// before a view exists; LazyMvpFragment uses this to inflate its layout.
		onUserVisibleChanged(isVisibleToUser);
		if (!viewCreated || getRootView() == null)
		{
			return;
		}

		// Here visibleStarted follows the hint directly, which keeps onStart and onStop in step
		// with it.
		visibleStarted = isVisibleToUser;

		if (isVisibleToUser)
		{
			// Showing calls lazyLoad before the show dispatch, and hiding reverses that order.
			lazyLoad();
			dispatchFragmentShow();
		}
		else
		{
			dispatchFragmentHide();
			lazyUnload();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden)
	{
		super.onHiddenChanged(hidden);
		if (!viewCreated)
		{
			return;
		}
		// The hidden state is stored only while a view exists.
		this.hidden = hidden;
		if (hidden)
		{
			dispatchFragmentHide();
		}
		else
		{
			dispatchFragmentShow();
		}
	}

	/**
	 * 当用户可见性变化时调用
	 */
	protected void onUserVisibleChanged(boolean isVisible)
	{

	}

	protected final Handler getHandler()
	{
		return HandlerUtils.getMainHandler();
	}

	/**
	 * 在UI线程中延迟执行指定任务
	 *
	 * @param runnable    指定任务
	 * @param delayMillis 延迟时间
	 */
	protected final void postDelayed(final Runnable runnable, long delayMillis)
	{
		// Instead of being removed when the fragment goes away, the wrapper checks isAdded when it
		// runs and skips the task if the fragment is no longer added.
		getHandler().postDelayed(new Runnable()
		{
			@Override
			public void run()
			{
				if (isAdded())
				{
					runnable.run();
				}
			}
		}, delayMillis);
	}

	/**
	 * Hands the system's answer to a request made through PermissionManager2 back to its callback.
	 */
	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
	{
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// Only results carrying PermissionManager2.REQUEST_CODE are forwarded to
		// PermissionManager2.
		if (requestCode == PermissionManager2.REQUEST_CODE)
			PermissionManager2.getInstance().onRequestPermissionsResult(permissions, grantResults);
	}
}
