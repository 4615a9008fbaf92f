/*
 * Activity base for screens that show a BridgeWebView in the webView field. onDestroy runs the MVP
 * teardown first and then takes the web view apart: it removes the view from its parent, stops
 * loading, turns off JavaScript, clears history and content, destroys it and drops the reference.
 */
package com.solrolor.www.lib.mvp;

import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebSettings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.solrolor.www.lib.mvp.presenter.BasePresenter;

import java.lang.ref.WeakReference;

public abstract class BaseWebActivity<V extends MvpView, P extends BasePresenter<V>> extends BaseMvpActivity<V, P>
{

	/**
	 * 子类使用的webView，onDestroy时会被释放
	 */
	protected BridgeWebView webView;
	private WeakReference<BaseWebActivity> activityRef = null;

	private boolean isWebInitialized = false;

	private boolean isLoadFailed = false;

	public BaseWebActivity()
	{
		super();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		if (webView != null)
		{
			ViewParent parent = webView.getParent();
			if (parent != null)
			{
				((ViewGroup) parent).removeView(webView);
			}

			webView.stopLoading();
			WebSettings settings = webView.getSettings();
			settings.setJavaScriptEnabled(false);
			webView.clearHistory();
			webView.clearView();
			webView.removeAllViews();
			try
			{
				// Any Throwable from destroy is swallowed, so webView is still set to null and the
				// reference is still cleared.
				webView.destroy();
			}
			catch (Throwable ex)
			{
			}
			webView = null;
			if (activityRef != null)
			{
				activityRef.clear();
			}
			activityRef = null;
		}

	}

}
