package com.solrolor.www.lib.mvp;

import android.app.Activity;
import android.content.Context;

/**
 * Base interface for all MVP views. Subclass this to add more methods if needed.
 */
public interface MvpView
{
	/**
	 * 获取当前activity
	 */
	Activity getHostActivity();

	/**
	 * Shows a toast message.
	 */
	void showToast(String msg);

	/**
	 * Same as showToast(String), but takes a string resource id.
	 */
	void showToast(int msgRes);
	/**
	 * Shows a loading dialog.
	 */
	void showLoadingDialog();

	/**
	 * Shows a loading dialog with a tip of message.
	 */
	void showLoadingMessage(int msgRes);

	/**
	 * Variant taking literal text instead of a string resource id.
	 */
	void showLoadingMessage(String msg);

	/**
	 * Hide the loading dialog.
	 */
	void hideLoading();

	/**
	 * The toast under the name the newer presenters call.
	 */
	default void showMessage(String msg)
	{
		showToast(msg);
	}

	default void showMessage(int msgRes)
	{
		showToast(msgRes);
	}

	/**
	 * The names the app's presenters call for the members above.
	 */
	default Context getHostContext()
	{
		return getHostActivity();
	}

	default void showError(String msg)
	{
		showToast(msg);
	}

	default void showError(int msgRes)
	{
		showToast(msgRes);
	}

	default void showLoading()
	{
		showLoadingDialog();
	}

	default void showLoading(int msgRes)
	{
		showLoadingMessage(msgRes);
	}

	default void showLoading(String msg)
	{
		showLoadingMessage(msg);
	}

	default void showProgress()
	{
		showLoadingDialog();
	}

	default void showProgress(int msgRes)
	{
		showLoadingMessage(msgRes);
	}

	default void showProgress(String msg)
	{
		showLoadingMessage(msg);
	}

	default void hideProgress()
	{
		hideLoading();
	}

	default void dismissLoading()
	{
		hideLoading();
	}
}
